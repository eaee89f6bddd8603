/*
 * Coordinates the current and queued snackbar records. Show and dismiss requests go to
 * BaseSnackbar's handler, and timeout messages (what 0, with the record as token) go to this
 * class's main-looper handler. Because pending messages are keyed by record,
 * removeCallbacksAndMessages(record) cancels just that record's timeout. pauseTimeout and
 * resumeTimeout hold lock and act only on the current record.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import messaging.MessageCallback;

public final class SnackbarManager {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    public static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new MessageCallback(this));
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static SnackbarManager getInstance() {
        if (instance == null)
            instance = new SnackbarManager();

        return instance;
    }

    public final boolean dispatchDismiss(SnackbarRecord record, int event) {
        // Returns false without posting anything when the callback has already been
        // garbage-collected.
        SnackbarCallback callback = record.callbackRef.get();
        if (callback != null) {
            // Clears the record's pending timeout first, so it does not fire after the dismiss
            // request.
            handler.removeCallbacksAndMessages(record);
            Handler handler = BaseSnackbar.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.snackbar));
            return true;
        }

        return false;
    }

    public final boolean isCurrent(SnackbarCallback callback) {
        SnackbarRecord record = current;
        // Compares by reference; with a null current or a null callback nothing counts as current.
        return record != null && callback != null && record.callbackRef.get() == callback;
    }

    public final void pauseTimeout(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                SnackbarRecord record = current;

                if (!record.paused) {
                    record.paused = true;
                    handler.removeCallbacksAndMessages(record);
                }
            }
        }
    }

    public final void resumeTimeout(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                SnackbarRecord record = current;

                if (record.paused) {
                    record.paused = false;
                    scheduleTimeout(record);
                }
            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord record) {
        // For example, -1 becomes 1500 ms, 0 or -5 become 2750 ms, and 4000 stays 4000 ms.
        int duration = record.duration;
        // -2 never times out; -1 and other non-positive values get default delays
        if (duration == -2)
            return;

        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }

        // Replaces any earlier timeout for this record, so resuming never leaves two pending.
        handler.removeCallbacksAndMessages(record);
        Handler handler = this.handler;
        Message message = Message.obtain(handler, 0, record);
        handler.sendMessageDelayed(message, duration);
    }

    public final void showNext() {
        SnackbarRecord old = next;

        if (old != null) {
            // The record becomes current before its callback is checked; if the callback was
            // collected, current is reset to null and nothing is shown.
            current = old;
            next = null;
            SnackbarCallback callback = old.callbackRef.get();

            if (callback != null) {
                Handler handler = BaseSnackbar.handler;
                handler.sendMessage(handler.obtainMessage(0, callback.snackbar));
            } else {
                current = null;
            }
        }
    }
}
