package app.camera2;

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
        runtime.Intrinsics.checkNotNullParameter("this$0", owner);
        // Only records the values on the controller; nothing here sends them to the camera.
        owner.appliedIso = iso;
        owner.appliedExposureNs = exposureTimeNs;
    }
}
