/*
 * Pairs a weak callback reference with a duration and a paused flag; SnackbarManager reads all
 * three when it schedules timeouts.
 */
package app.ui2;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callbackRef;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        callbackRef = new WeakReference<SnackbarCallback>(callback);
        this.duration = duration;
    }
}
