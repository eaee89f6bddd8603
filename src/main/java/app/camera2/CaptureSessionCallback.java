/*
 * Handles the lifecycle of the capture session that the device callback requested. A configured
 * session is stored on the owner; in auto-exposure mode the work goes to initCaptureRequestAE. In
 * manual mode it resets the exposure loop's state, builds a TEMPLATE_MANUAL request and re-applies
 * the owner's ISO and exposure time. A failed configuration or a disconnect closes the camera
 * through gracefulClose, other request errors fall back to auto exposure, and onActive marks the
 * owner as running.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import app.camera.ExposureMode;
import app.ui.feature.AppException;

import logging.ErrorLogger;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Controller owner;
    public CaptureSessionCallback(Camera2Controller owner) { this.owner = owner; }

    @Override
    public final void onClosed(CameraCaptureSession session) {
        CameraCaptureSession s = session;
        Intrinsics.checkNotNullParameter(s, "session");
        s.toString();
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        CameraCaptureSession failedSession = session;
        Intrinsics.checkNotNullParameter(failedSession, "failedSession");
        failedSession.toString();
        failedSession.close();
        // A session that could not be configured is closed first, and the camera is then closed
        // with true passed to gracefulClose.
        owner.gracefulClose("capture session onConfigureFailed()", true);
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        CameraCaptureSession configuredSession = session;
        Intrinsics.checkNotNullParameter(configuredSession, "configuredSession");
        // The device may have been cleared on the owner while the session was being configured. In
        // that case the new session is closed and not kept.
        if (owner.cameraDevice == null) {
            configuredSession.close();
            owner.gracefulClose("capture session onConfigured(), but cameraDevice == null", false);
            return;
        }
        owner.captureSession = configuredSession;
        if(owner.getExposureMode() == ExposureMode.AE) {
            owner.initCaptureRequestAE();
            return;
        }
        // Clears the stability state, the pending brightness samples and lastEv, so the manual
        // loop in ProcessImageCoroutine starts fresh. A null lastEv makes that loop re-seed from
        // the EV of the settings behind the next frame it corrects on.
        owner.stable = false;
        owner.stableFrameCount = 0;
        owner.pendingRequests.clear();
        owner.lastEv = null;

        try {
            CameraDevice cameraDevice = owner.cameraDevice;
            Intrinsics.checkNotNull(cameraDevice);
            // The builder is created before the thresholds, the request setup and
            // applySensorSettings run. The last step re-sends the ISO and exposure time last
            // stored on the owner.
            owner.captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_MANUAL);
            owner.updateEvThresholds();
            owner.setupCaptureRequest();
            owner.applySensorSettings(owner.appliedIso, owner.appliedExposureNs);
        } catch (IllegalArgumentException unused1) {
            ErrorLogger.logWarning(new AppException("WARNING: IllegalArgumentException: Template type TEMPLATE_MANUAL not supported. Did fallback to AE!"));
            owner.fallbackToAe();
        } catch (IllegalStateException unused2) {
            owner.gracefulClose("illegal state exception in initCaptureRequestME()", true);
        } catch (CameraAccessException e) {
            String message = e.getMessage();
            // An unsupported manual template (template 6) can also arrive as a
            // CameraAccessException, recognised only by this message text. A disconnect closes the
            // camera, and every other reason falls back to auto exposure.
            if (message != null && message.contains("Error creating default request for template 6")) {
                ErrorLogger.logWarning(new AppException("WARNING: CameraAccessException: TEMPLATE_MANUAL not supported. Did fallback to AE!"));
                owner.fallbackToAe();
            } else if (e.getReason() == CameraAccessException.CAMERA_DISCONNECTED) {
                ErrorLogger.logException("Camera disconnected! Could not init capture request ME.", e);
                owner.gracefulClose("camera disconnected in initCaptureRequestME()", true);
            } else {
                ErrorLogger.logException("Unexpected error whilst initializing capture request ME. This should never happen!", e);
                owner.fallbackToAe();
            }
        }
    }

    @Override
    public final void onActive(CameraCaptureSession session) {
        CameraCaptureSession s = session;
        Intrinsics.checkNotNullParameter(s, "session");
        super.onActive(s);
        // ProcessImageCoroutine only adjusts manual exposure once this flag is set.
        owner.running = true;
    }
}
