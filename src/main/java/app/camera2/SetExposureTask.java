/*
 * Stores an ISO and exposure time on the owner as its applied values without sending them to the
 * camera. CaptureSessionCallback passes these values to applySensorSettings when a manual session
 * is configured.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

public final class SetExposureTask implements Runnable {
    public final Camera2Controller owner;
    public final int iso;
    public final long exposureTimeNs;
    public SetExposureTask(Camera2Controller owner, int iso, long exposureTimeNs) {
        this.owner = owner;
        this.iso = iso;
        this.exposureTimeNs = exposureTimeNs;
    }

    @Override
    public final void run() {
        Camera2Controller owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.appliedIso = iso;
        owner.appliedExposureNs = exposureTimeNs;
    }
}
