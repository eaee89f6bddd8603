/*
 * Shuts the camera down for the owner and records why. The device, session and image reader are
 * each closed when present, and the owner's device and session references and its sequence id are
 * reset. Both result caches are emptied, and the reason is stored together with the current burst
 * count. The burst count goes up only when countFailure is set; ProcessImageCoroutine resets it
 * and clears the reasons after a measured frame.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;

import app.ui3.AppUtils;

public final class CloseCameraTask implements Runnable {
    public final String reason;
    public final Camera2Controller owner;
    public final boolean countFailure;

    public CloseCameraTask(Camera2Controller owner, String reason, boolean countFailure) {
        this.reason = reason;
        this.owner = owner;
        this.countFailure = countFailure;
    }

    @Override
    public final void run() {
        close();
    }

    private void close() {
        String reason = this.reason;
        Intrinsics.checkNotNullParameter(reason, "$reason");
        Camera2Controller owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String message;
        CameraDevice cameraDevice;
        CameraCaptureSession captureSession;
        ImageReader imageReader;
        cameraDevice = owner.cameraDevice;
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        captureSession = owner.captureSession;
        if (captureSession != null) {
            captureSession.close();
        }
        imageReader = owner.imageReader;
        if (imageReader != null) {
            imageReader.close();
        }

        owner.cameraDevice = null;
        owner.captureSession = null;
        // Reset to 0 so that ProcessImageCoroutine, which skips frames whose sequence id is below
        // lastSequenceId, accepts frames from the next session.
        owner.lastSequenceId = 0;
        owner.exposureCache.evictAll();
        owner.imageCache.evictAll();
        // The count is read before the increment below: with reason "x" and burstCount 2, the
        // stored text is "x (2)", and the count then becomes 3 if countFailure is set. The text is
        // added to failureReasons with a limit of 20.
        message = reason + " (" + owner.burstCount + ")";
        AppUtils.addBounded(owner.failureReasons, message, 20);
        if (this.countFailure) {
            owner.burstCount++;
        }
        owner.highIsoMode = false;
    }
}
