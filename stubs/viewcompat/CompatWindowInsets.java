// Stands in for androidx.core.view.WindowInsetsCompat under a renamed name.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class CompatWindowInsets extends WindowInsetsCompat {
    public CompatWindowInsets(WindowInsetsCompat insets) {
        super(insets);
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view) */
    public static CompatWindowInsets toCompat(View view, WindowInsets insets) {
        return new CompatWindowInsets(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
