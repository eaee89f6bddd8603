/*
 * Reacts to state changes of the opened camera device on behalf of the owning controller. When the
 * device opens, it is stored on the owner and any earlier capture session is aborted and closed. A
 * new session is then requested with the owner's image reader as its only output, and it reports
 * to the owner's session callback on the camera thread. Close, disconnect and error events all
 * hand over to the owner's gracefulClose. Errors are also mapped to a readable description and
 * logged.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.os.Handler;

import app.ui.feature.AppException;
import app.ui3.AppUtils;

import java.util.List;

import logging.ErrorLogger;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final Camera2Controller owner;
    public CameraDeviceCallback(Camera2Controller owner) {
        this.owner = owner;
    }

    @Override
    public final void onClosed(CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "device");
        camera.hashCode();
        this.owner.gracefulClose("camera device onClosed()", false);
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "device");
        camera.hashCode();
        // The device is closed here before the owner is told; onClosed skips this step because the
        // device is already closed by then.
        camera.close();
        this.owner.gracefulClose("camera device onDisconnected()", false);
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        Intrinsics.checkNotNullParameter(camera, "device");
        camera.hashCode();
        camera.close();
        // Unlike onClosed and onDisconnected, an error passes true as the second argument of
        // gracefulClose.
        this.owner.gracefulClose("camera device onError()", true);
        // A disabled camera is recorded as denied permission and the method returns early, so that
        // case is neither described nor logged.
        if (error == CameraDevice.StateCallback.ERROR_CAMERA_DISABLED) {
            CameraPermissions.denied = true;
            return;
        }
        String desc = "Unknown";
        // In-use and maximum-in-use errors are matched first, and device and service errors fall
        // through to the inner switch. Any other code keeps the description "Unknown".
        switch(error) {
            case (ERROR_CAMERA_IN_USE):
                desc = "Camera in use";
                break;
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                desc = "Maximum cameras in use";
                break;
            default:
                switch(error) {
                    case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                        desc = "Fatal (device)";
                        break;
                    case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                        desc = "Fatal (service)";
                        break;
                    default:
                        // camera disabled already handled
                        break;
                }
        }
        ErrorLogger.logError(new AppException("ERROR: Camera error code " + error + ": " + desc));
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "device");
        camera.hashCode();
        Camera2Controller owner = this.owner;
        // Stored first because the session setup below reads the device back from the owner.
        owner.cameraDevice = camera;
        try {
            camera.hashCode();
            // Any session left from an earlier opening is aborted and closed, then cleared, before
            // a new one is requested.
            CameraCaptureSession configuredSession = owner.captureSession;
            if (!(null == configuredSession))
                configuredSession.abortCaptures();
            CameraCaptureSession previousSession = owner.captureSession;
            if (!(null == previousSession)) {
                previousSession.close();
            }
            owner.captureSession = null;
            // When no image reader can be created, no capture session is requested and the device
            // stays open.
            ImageReader imageReader = owner.createImageReader();
            if (!(null == imageReader)) {
                owner.imageReader = imageReader;
                CameraDevice cameraDevice = owner.cameraDevice;
                if (cameraDevice != null) {
                    // The reader's surface is the session's only output, so every captured frame
                    // goes to the reader.
                    List list = AppUtils.toSingletonList(imageReader.getSurface());
                    CaptureSessionCallback sessionCallback = owner.sessionCallback;
                    Handler handler = owner.cameraThread;
                    // cameraThread must be set before the device opens. Otherwise Kotlin's
                    // uninitialized-property exception is thrown, which the generic catch below
                    // logs before closing the camera.
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraThread");
                        throw null;
                    }
                    cameraDevice.createCaptureSession(list, sessionCallback, handler);
                }
            }
        } catch (IllegalStateException unused) {
        } catch (Exception e) {
            ErrorLogger.logException("Unexpected error whilst creating capture session!", e);
            owner.gracefulClose("exception in createCaptureSession()", true);
        }
    }
}
