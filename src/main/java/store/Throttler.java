/*
 * A Runnable whose run sends the socket heartbeat. run does not read kind, so every instance does
 * the same thing.
 */
package store;

import app.garnevel.GarnevelSocketListener;

/**
 * Posted on ConnectState's handler; kind 3 sends a Connect heartbeat (every send re-arms it, so it
 * runs once the link has been quiet for 900 ms).
 */
public final class Throttler implements Runnable {
    public final int kind;

    public Throttler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        GarnevelSocketListener.sendHeartbeat();
    }
}
