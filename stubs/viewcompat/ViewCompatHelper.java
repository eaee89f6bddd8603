// Stands in for androidx.core.view.ViewCompat under a renamed name (setOnApplyWindowInsetsListener, getElevation).
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
