/*
 * Sends errors to the Android log under one tag and to the crash reporter. Every alias funnels
 * into one of the two report overloads or into warn, so changing those three methods changes all
 * reporting.
 */
package logging;

import android.util.Log;

/**
 * The app's error reporting facade: every report goes to the system log and to the crash reporter
 * (Crashlytics, whose stand-in keeps what it is given).
 */
public final class ErrorLogger {
    private static final String TAG = "Garnevel";

    /** Informational reports. */
    public static final Logger log = new Logger();

    private ErrorLogger() {
    }

    public static final class Logger {
        /**
         * The args are not used; only message and throwable reach Log.i.
         */
        public void info(String message, Throwable throwable, Object... args) {
            Log.i(TAG, message, throwable);
        }
    }

    public static void report(Throwable throwable) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        F2.h_2.e().c(X2.c_2.class).recordException(throwable);
    }

    public static void report(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
        X2.c_2 crashlytics = F2.h_2.e().c(X2.c_2.class);
        // The message is logged to the reporter before the exception is recorded, so it goes along
        // with that report.
        crashlytics.log(message);
        crashlytics.recordException(throwable);
    }

    /**
     * error, logException, log and logError with a message all behave exactly like report(message,
     * throwable).
     */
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

    public static void logError(String message, Throwable throwable) {
        report(message, throwable);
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

    /**
     * Warnings go only to the Android log, never to the crash reporter.
     */
    public static void warn(Throwable throwable) {
        Log.w(TAG, throwable.getMessage(), throwable);
    }

    public static void logWarning(Throwable throwable) {
        warn(throwable);
    }
}
