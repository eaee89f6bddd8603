/*
 * Reads the current window insets from the WindowManager's current window metrics and wraps them
 * as compatibility insets, through a single shared instance.
 */
package windowinfo;

import viewcompat.CompatWindowInsets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsProvider {
    public static final WindowInsetsProvider instance = new WindowInsetsProvider();

    public final CompatWindowInsets computeInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getCurrentWindowMetrics exists only from API 30, so callers must run on Android 11 or
        // later.
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService…indowMetrics.windowInsets");
        return CompatWindowInsets.toCompat(null, windowInsets);
    }
}
