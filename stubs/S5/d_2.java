// Stands in for Timber (the log facade) under its shortened name: c = the forest of log trees,
// g = w(throwable, message, args), written to android.util.Log as Timber's debug tree does.
package S5;

import android.util.Log;

public final class d_2 {
    public static final Forest c = new Forest();

    public static final class Forest {
        public void g(String message, Throwable throwable, Object... args) {
            Log.w("Garnevel", args.length == 0 ? message : String.format(message, args), throwable);
        }
    }
}
