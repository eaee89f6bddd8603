// Stands in for com.google.android.material.R.styleable (MaterialAlertDialog) under a renamed name:
// the served Material's four background insets, then backgroundTint, which the code reads at index 4.
package attrs;

import com.google.android.material.R;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static final int[] alertDialogAttrs = {R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd,
            R.attr.backgroundInsetStart, R.attr.backgroundInsetTop, R.attr.backgroundTint};
}
