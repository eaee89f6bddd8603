/*
 * Writes each exposure value to the debug log under one fixed tag, for example 12.5 as 12.5 and
 * NaN as NaN.
 */
package debug;

import android.util.Log;

/** Debug trace of the exposure loop. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static void log(double value) {
        Log.d("GarnevelExposure", String.valueOf(value));
    }
}
