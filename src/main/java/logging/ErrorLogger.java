package logging;

import android.util.Log;

/**
 * The app's error reporting facade. The crash-reporting service behind it is not served here, so
 * every report goes to the system log.
 */
public final class ErrorLogger {
    private static final String TAG = "Garnevel";

    /** Informational reports. */
    public static final Logger log = new Logger();

    private ErrorLogger() {
    }

    public static final class Logger {
        public void info(String message, Throwable throwable, Object... args) {
            Log.i(TAG, message, throwable);
        }
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void report(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        report(message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        report(message, throwable);
    }

    public static void log(String message, Throwable throwable) {
        report(message, throwable);
    }

    public static void log(Throwable throwable) {
        report(throwable);
    }

    public static void logError(Throwable throwable) {
        report(throwable);
    }

    public static void record(Throwable throwable) {
        report(throwable);
    }

    public static void recordException(Throwable throwable) {
        report(throwable);
    }

    public static void warn(Throwable throwable) {
        Log.w(TAG, throwable.getMessage(), throwable);
    }

    public static void logWarning(Throwable throwable) {
        warn(throwable);
    }
}
