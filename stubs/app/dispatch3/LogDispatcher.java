// Stands in for the Firebase Realtime Database DefaultLogger: writes entries at or above its level
// to android.util.Log.
package app.dispatch3;

import android.util.Log;

import app.log.LogLevel;

public class LogDispatcher {
    public final Object level;

    public LogDispatcher(LogLevel level) {
        this.level = level;
    }

    public void write(LogLevel level, String tag, String message, long timestamp) {
        if (level.ordinal() < ((LogLevel) this.level).ordinal()) return;
        Log.println(level == LogLevel.ERROR ? Log.ERROR : level == LogLevel.WARN ? Log.WARN : level == LogLevel.INFO ? Log.INFO : Log.DEBUG, tag, message);
    }
}
