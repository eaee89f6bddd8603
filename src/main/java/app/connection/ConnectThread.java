/*
 * Wraps a single action so that it runs once on its own thread when start() is called.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Connect action (opening the relay socket) off the main thread.
 */
public final class ConnectThread extends Thread {
    public final Function0<?> action;

    public ConnectThread(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The action's result is dropped. Calling run() directly instead of start() would run the
        // action on the caller's thread.
        action.invoke();
    }
}
