/*
 * Snackbar subclass that, on construction, looks up the system accessibility service and keeps it
 * next to a mutable paused flag; all other behaviour comes from BaseSnackbar.
 */
package app.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseSnackbar {

    public static final int[] THEME_ATTRS = {
            2130969604,
            2130969606
    };

    public final AccessibilityManager accessibilityManager;
    public boolean paused;

    public AccessibleSnackbar(
            Context context,
            ViewGroup parent,
            SnackbarContentLayout content,
            SnackbarContentLayout layout
    ) {
        super(context, parent, content, layout);
        // The service is fetched through the parent view's context, not through the separate
        // context argument.
        accessibilityManager = (AccessibilityManager) parent.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
