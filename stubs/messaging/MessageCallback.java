// Stands in for Material SnackbarManager's Handler.Callback (MSG_TIMEOUT -> handleTimeout) under a renamed name.
package messaging;

import android.os.Handler;
import android.os.Message;

import app.ui2.SnackbarManager;
import app.ui2.SnackbarRecord;

public final class MessageCallback implements Handler.Callback {
    public final SnackbarManager manager;

    public MessageCallback(SnackbarManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (manager.lock) {
            if (manager.current == record || manager.next == record) {
                // BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT
                manager.dispatchDismiss(record, 2);
            }
        }
        return true;
    }
}
