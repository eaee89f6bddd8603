// Stands in for com.google.android.material.carousel.CarouselLayoutManager as its posted lambda calls it
// (p0 = lay the carousel out again so its keylines are recomputed).
package carousel;

public class CarouselLayoutManager extends com.google.android.material.carousel.CarouselLayoutManager {
    public void p0() {
        requestLayout();
    }
}
