// Stands in for com.google.android.material.internal.ThemeEnforcement (theme and text-appearance checks) under a renamed name.
package theming;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** checkCompatibleTheme */
    public static void validateStyle(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        ThemeEnforcement.obtainStyledAttributes(context, set, new int[0], defStyleAttr, defStyleRes).recycle();
    }

    /** checkTextAppearance */
    public static void validateAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] textAppearanceResIndices) {
        ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices).recycle();
    }
}
