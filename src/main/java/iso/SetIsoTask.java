/*
 * Wraps an ISO change in a Runnable for the camera controller's image thread.
 */
package iso;

import app.camera2.Camera2Controller;

/**
 * Run on the controller's image thread: applies a fixed ISO (the Connect "iso" command), keeping
 * the applied exposure time.
 */
public final class SetIsoTask implements Runnable {
    public final int iso;
    public final int kind;
    public final Camera2Controller owner;

    public SetIsoTask(int iso, int kind, Camera2Controller owner) {
        this.iso = iso;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // appliedExposureNs is read when the task runs, not when it is posted, so the latest
        // applied exposure is kept.
        owner.applySensorSettings(iso, owner.appliedExposureNs);
    }
}
