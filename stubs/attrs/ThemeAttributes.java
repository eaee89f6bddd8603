// Stands in for com.google.android.material.R.styleable (MaterialAlertDialog) under a renamed name.
package attrs;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static final int[] alertDialogAttrs = com.google.android.material.R.styleable.MaterialAlertDialog;
}
