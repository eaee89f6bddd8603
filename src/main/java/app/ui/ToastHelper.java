/*
 * Shows a toast with either the given text or a string resource, using a bit mask to fall back to
 * defaults.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import analytics.Analytics;

/**
 * Toasts on the application context, from anywhere in the app.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * Shows text, or the string resId when text is null, for duration (short by default). Bit 1 of
     * defaults leaves text out, bit 2 duration.
     */
    public static void show(int resId, String text, Integer duration, int defaults) {
        // Example: show(id, "Hi", null, 4) shows "Hi" as a short toast; show(id, "Hi", 1, 2) drops
        // "Hi" and shows the resource for duration 1.
        if ((defaults & 2) != 0) {
            text = null;
        }
        if ((defaults & 4) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        Context context = Analytics.appContext();
        // duration is unboxed here, so it must be non-null unless bit 2 is set.
        Toast.makeText(context, text != null ? text : context.getString(resId), duration).show();
    }
}
