/*
 * Debounces the Connect heartbeat on the main handler.
 */
package app.services;

import app.garnevel.ConnectState;

/**
 * The Connect session (ConnectState.connection). restart re-arms the heartbeat so the peer hears
 * the state again once the link has been quiet for 900 ms after a handled command.
 */
public interface SessionMonitor {
    static void restart() {
        // Cancelling the pending run first keeps only one run queued: calls at 0 and 500 ms make
        // the throttler run once, at 1400 ms.
        ConnectState.mainHandler.removeCallbacks(ConnectState.throttler);
        ConnectState.mainHandler.postDelayed(ConnectState.throttler, 900L);
    }
}
