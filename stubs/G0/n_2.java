// Stands in for androidx.viewpager2.widget.ViewPager2.PageTransformer under its shortened name.
package G0;

import androidx.viewpager2.widget.ViewPager2;

public interface n_2 extends ViewPager2.PageTransformer {
}
