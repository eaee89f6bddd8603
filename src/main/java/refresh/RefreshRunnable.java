/*
 * Wraps closing the camera, and optionally reopening it, in a Runnable for the controller's image
 * thread.
 */
package refresh;

import app.camera2.Camera2Controller;

/**
 * Run on the controller's image thread: closes the camera and, with reopen, opens it again (the
 * developer screen's camera refresh).
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final Camera2Controller owner;
    public final boolean reopen;

    public RefreshRunnable(int kind, Camera2Controller owner, boolean reopen) {
        this.kind = kind;
        this.owner = owner;
        this.reopen = reopen;
    }

    @Override
    public final void run() {
        // The reason passed is always "Developer refresh". With reopen false, the camera stays
        // closed.
        owner.stopCamera("Developer refresh", reopen);
    }
}
