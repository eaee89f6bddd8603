/*
 * Camera2 capture callback that turns each completed capture into an ExposureProperties record
 * keyed by sensor timestamp. It stores the record in the controller's exposure cache, then passes
 * the timestamp to the controller for pairing. Frames numbered up to 2 are also used to probe
 * capabilities from the result metadata: exposure fields, white balance gains, color transform
 * and, in MTM mode, whether the tonemap curve is linear. If the probe changes full support, the
 * controller updates its exposure mode and closes. On frame 2 the tonemap mode is settled.
 */
package app.camera2;

import android.graphics.PointF;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.hardware.camera2.params.TonemapCurve;

import app.camera2.CameraSettings;
import app.camera.ExposureProperties;
import app.camera.TonemapMode;

import app.ui.feature.AppException;

import logging.ErrorLogger;

import util.NumberUtils;

public final class CaptureResultListener extends CameraCaptureSession.CaptureCallback {
    public final Camera2Controller controller;

    public CaptureResultListener(Camera2Controller camera2Controller) {
        this.controller = camera2Controller;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        boolean linearCurve;
        Double fps;
        long timestamp;
        final Camera2Controller camera2Controller = this.controller;
        if (result.getFrameNumber() <= 2) {
            CameraCapabilities cameraCapabilities = camera2Controller.capabilities;
            // Read before any flag changes, so a support change caused by this probe can be
            // detected below.
            boolean supportedBefore = cameraCapabilities.isFullySupported();
            // Exposure metadata counts as present only if aperture, sensitivity and exposure time
            // are all non-null.
            boolean hasExposureMetadata = (result.get(CaptureResult.LENS_APERTURE) == null || result.get(CaptureResult.SENSOR_SENSITIVITY) == null || result.get(CaptureResult.SENSOR_EXPOSURE_TIME) == null) ? false : true;
            cameraCapabilities.exposureProperties = hasExposureMetadata;
            cameraCapabilities.whiteBalanceGains = result.get(CaptureResult.COLOR_CORRECTION_GAINS) != null;
            ColorSpaceTransform colorSpaceTransform = null;
            // Reading the transform can throw. The failure is logged and treated as having no
            // color correction matrix.
            try {
                colorSpaceTransform = result.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);
            } catch (Exception e) {
                ErrorLogger.error("ANALYZE: Could not read color correction transform!", e);
            }
            cameraCapabilities.colorCorrectionMatrix = colorSpaceTransform != null;
            TonemapCurve tonemapCurve = null;
            try {
                tonemapCurve = result.get(CaptureResult.TONEMAP_CURVE);
            } catch (IllegalArgumentException e) {
                ErrorLogger.log.info("INFO: Probably TONEMAP_CURVE not in CaptureResult or tonemap values are out of range (0-1).", e, new Object[0]);
            }
            // Linearity is checked only while the controller uses MTM and a curve was returned;
            // otherwise manualTonemap keeps its previous value.
            if (camera2Controller.tonemapMode == TonemapMode.MTM && tonemapCurve != null) {
                int pointCount = tonemapCurve.getPointCount(0);
                // A two-point curve is accepted as linear without inspecting its points.
                if (pointCount == 2) {
                    linearCurve = true;
                } else {
                    // A linear curve maps its middle point onto itself.
                    PointF point = tonemapCurve.getPoint(0, pointCount / 2);
                    // Both coordinates are rounded with roundFloat(2, …) before comparing, so
                    // small deviations can still count as equal.
                    point.set(NumberUtils.roundFloat(2, point.x), NumberUtils.roundFloat(2, point.y));
                    linearCurve = point.x == point.y;
                }
                cameraCapabilities.manualTonemap = linearCurve;
            }
            // A support change in either direction updates the exposure mode and closes the camera
            // with flag true.
            if (supportedBefore != cameraCapabilities.isFullySupported()) {
                camera2Controller.updateExposureMode();
                camera2Controller.gracefulClose("swapping to ME after capability change", true);
            }
            Float resultAperture = result.get(CaptureResult.LENS_APERTURE);
            if (resultAperture != null) {
                float floatValue = resultAperture.floatValue();
                CameraSettings settings = camera2Controller.settings;
                Float settingsAperture = settings.aperture;
                // Compared after rounding to 3 decimals. A mismatch is only reported; the settings
                // are left unchanged.
                if (NumberUtils.roundFloat(3, settingsAperture.floatValue()) != NumberUtils.roundFloat(3, floatValue)) {
                    ErrorLogger.report(new AppException("ANALYZE: Aperture from result (" + floatValue + ") unequal to aperture in available apertures in characteristics (" + settings.aperture + ")!"));
                }
            }
            if (result.getFrameNumber() == 2) {
                // Stays MTM only if it was already MTM and the probe did not set manualTonemap to
                // FALSE; a null flag keeps MTM.
                camera2Controller.tonemapMode = (camera2Controller.tonemapMode != TonemapMode.MTM || Boolean.FALSE.equals(cameraCapabilities.manualTonemap)) ? TonemapMode.ATM : TonemapMode.MTM;
                if (Boolean.FALSE.equals(cameraCapabilities.manualTonemap)) {
                    ErrorLogger.report(new AppException("ANALYZE: Manual tonemap capability was false. We assume it's true on all devices!"));
                }
            }
        }
        try {
            // Only checks that the transform can be read from this result.
            ColorSpaceTransform colorSpaceTransform = result.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);
        } catch (Exception e) {
            ErrorLogger.error("ANALYZE: Could not read color correction transform!", e);
        }
        Long frameDuration = result.get(CaptureResult.SENSOR_FRAME_DURATION);
        if (frameDuration != null) {
            // Frame duration is in nanoseconds: 33,333,333 ns → 0.0333 s → 30.0 fps after rounding
            // to one decimal.
            fps = Double.valueOf(NumberUtils.roundDouble(1 / (frameDuration.longValue() / 1e9d), 1));
        } else {
            fps = null;
        }
        Long sensorTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
        if (sensorTimestamp != null) {
            timestamp = sensorTimestamp.longValue();
        } else {
            // -1 marks a missing timestamp, and such results are still cached under key -1.
            timestamp = -1;
        }
        final ExposureProperties exposureProperties = new ExposureProperties(result.get(CaptureResult.SENSOR_SENSITIVITY), result.get(CaptureResult.SENSOR_EXPOSURE_TIME), timestamp, fps, result.getSequenceId(), result.getFrameNumber());
        RggbChannelVector rggbChannelVector = result.get(CaptureResult.COLOR_CORRECTION_GAINS);
        if (rggbChannelVector != null) {
            // Each of the four channel gains is passed through clampRbGain with its channel name
            // before being stored.
            exposureProperties.colorGains = new RggbChannelVector(ExposureProperties.clampRbGain("red", rggbChannelVector.getRed()), ExposureProperties.clampRbGain("greenEven", rggbChannelVector.getGreenEven()), ExposureProperties.clampRbGain("greenOdd", rggbChannelVector.getGreenOdd()), ExposureProperties.clampRbGain("blue", rggbChannelVector.getBlue()));
        }
        final Long timestampKey = timestamp;
        CaptureResultMap exposureCache = camera2Controller.exposureCache;
        // lastTimestamp and lastResult are overwritten on every capture; describeState reads
        // lastResult for its gain text.
        exposureCache.lastTimestamp = timestampKey;
        exposureCache.lastResult = exposureProperties;
        exposureCache.put(timestampKey, exposureProperties);
        // Runs only after the cache holds this entry, handing the timestamp over as an EXPOSURE
        // event.
        camera2Controller.pairByTimestamp(CaptureEvent.EXPOSURE, timestamp);
    }

    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
    }
}
