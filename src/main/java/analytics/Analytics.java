package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.AppGlobals;

/** App-wide helpers (shared: add members here). */
public final class Analytics {
    private Analytics() {
    }

    public static Context appContext() {
        return AppGlobals.appContext();
    }

    /** Runs the task on the main thread. */
    public static void dispatch(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Linearisation factor of a pixel value x from rows (value, factor); 1 without rows. */
    public static double curveFactor(double x, Double[][] coefficients) {
        return interpolate(x, coefficients);
    }

    /**
     * Linear interpolation of the second column over the first in rows sorted by the first, held
     * at the end values outside them; 1 for an empty table. A NaN row gives NaN.
     */
    public static double interpolate(double x, Double[][] table) {
        if (table.length == 0) {
            return 1.0d;
        }
        if (x <= table[0][0]) {
            return table[0][1];
        }
        for (int i = 1; i < table.length; i++) {
            double x1 = table[i][0];
            if (x <= x1 || Double.isNaN(x1)) {
                double x0 = table[i - 1][0];
                double y0 = table[i - 1][1];
                return y0 + (table[i][1] - y0) * (x - x0) / (x1 - x0);
            }
        }
        return table[table.length - 1][1];
    }
}
