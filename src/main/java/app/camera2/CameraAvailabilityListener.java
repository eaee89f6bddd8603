/*
 * Tracks whether the camera named by the owner's settings.sensorId can be used: each availability
 * callback compares its id with that value and sets the owner's frontCameraAvailable to match, and
 * also clears highIsoMode. Callbacks for any other camera id change nothing.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final Camera2Controller owner;
    public CameraAvailabilityListener(Camera2Controller owner) {
        this.owner = owner;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        Camera2Controller owner = this.owner;
        if (Intrinsics.areEqual(cameraId, owner.settings.sensorId)) {
            owner.frontCameraAvailable = true;
            owner.highIsoMode = false;
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        Camera2Controller owner = this.owner;
        if (Intrinsics.areEqual(cameraId, owner.settings.sensorId)) {
            owner.frontCameraAvailable = false;
            owner.highIsoMode = false;
        }
    }
}
