// Stands in for Material's TextDrawableHelper (e = text width dirty, f = its delegate).
package R1;

import java.lang.ref.WeakReference;

public class i_2 {
    public boolean e = true;
    public WeakReference<h_2> f;

    public i_2(h_2 delegate) {
        this.f = new WeakReference<>(delegate);
    }
}
