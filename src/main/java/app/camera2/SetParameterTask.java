/*
 * Applies one numeric setting chosen by kind: 0 sets the owner's blend factor, and any other kind
 * treats the value as an exposure time in seconds.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

public final class SetParameterTask implements Runnable {
    public final double value;
    public final int kind;

    public final Camera2Controller owner;
    public SetParameterTask(Camera2Controller owner, double value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        double value = this.value;
        switch(this.kind) {
            case 0:
                this.setSmoothFactor(value);
                break;
            default:
                this.setManualTimeSec(value);
        }
    }

    private void setSmoothFactor(double value) {
        Camera2Controller owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The value is clamped to 0.1–0.9, so 1.5 becomes 0.9 and 0.05 becomes 0.1.
        // ProcessImageCoroutine takes it as the brightness at which the exposure error is zero.
        owner.blendFactor = Math.min(0.9, Math.max(0.1, value));
    }

    private void setManualTimeSec(double valueSec) {
        Camera2Controller owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Converts seconds to nanoseconds with the fraction truncated, keeping the current ISO;
        // 0.03 becomes 30000000 ns.
        owner.applySensorSettings(owner.appliedIso, (long) (valueSec * 1e9));
    }
}
