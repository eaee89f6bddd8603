package app.garnevel;

import events.EventHandler;

/**
 * Holds one static EventHandler. It is null until something assigns it.
 */
public abstract class ServiceHolder {
    public static EventHandler bridge;
    /** A pending job that is cancelled when the app comes back to the foreground. */
    public static kotlinx.coroutines.Job handler;

    public static void openPage(String path, String source, android.app.Activity activity, boolean external) {
        analytics.Analytics.openPage(path, source, activity, external);
    }
}
