// Stands in for Play Core's internal logger: formats and writes to android.util.Log under PlayCore.
package appupdate;

import android.util.Log;
import java.util.Locale;

public final class PlayLogger {
    private final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void h(String message) {
        info(message);
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void debug(String format, Object... args) {
        Log.d("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void logInfo(String format, Object... args) {
        info(format, args);
    }

    public void logError(String format, Object... args) {
        error(format, args);
    }

    public void error(String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }
}
