// Stands in for com.google.android.material.theme.overlay.MaterialThemeOverlay under a renamed name.
package themes;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class ThemeWrapperUtils {
    private ThemeWrapperUtils() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
