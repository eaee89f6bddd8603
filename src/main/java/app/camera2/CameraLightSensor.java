/*
 * Wraps a Camera2Controller as a camera-based MeasurementSource. The constructor picks the
 * exposure mode from the device calibration and the color mode and brightness channel from the
 * light mode, builds the controller, then starts measurement. Each reading takes lastRawValue and
 * multiplies it by three calibration factors from CalibrationDefaults.deviceCalibration, chosen by
 * LightManager's current diffuser and light source. startCamera opens the sensor only when no
 * refusal reason applies, and switchChannel hands channel changes to the controller's image
 * thread. Readiness combines the controller's capability flags, the camera permissions and a
 * burst-count health check.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.RggbChannelVector;
import android.os.Handler;

import callbacks.IndexedCallback;

import app.camera.BrightnessChannel;
import app.camera.CalibrationKey;
import app.camera2.CameraSettings;
import app.camera.ColorCorrectionMode;
import app.camera.Diffuser;
import app.camera.ExposureMode;
import app.camera.ExposureProperties;
import app.camera.LightMode;
import app.camera.Measurement;
import app.camera.ReferenceChannelType;
import app.camera.TonemapMode;


import app.dispatch3.DispatchTask;

import app.ui.feature.AppException;

import io.lightray.garnevel.core.calibration.ChannelCalibration;
import io.lightray.garnevel.core.calibration.CalibrationProfile;

import java.util.Map;
import java.util.Objects;

import app.light.CalibrationAdapter;
import app.light.CalibrationState;
import app.light.LightManager;

import logging.ErrorLogger;

import kotlin.NoWhenBranchMatchedException;

import measurement.MeasurementSource;
import measurement.MeasurementSourceType;

import app.startup.CalibrationDefaults;


import util.NumberUtils;

public final class CameraLightSensor implements MeasurementSource {
    public static CameraLightSensor instance;
    public final Camera2Controller controller;
    public Double lastMeasurement;
    /**
     * While this is null, computeChannelValue returns null, and so do getBrightness and getValue;
     * once it is set, missing calibration factors yield NaN rather than null.
     */
    public Double lastRawValue;
    public Double lastReading;

    public CameraLightSensor(LightMode lightMode) {
        CalibrationProfile deviceCalibration = CalibrationDefaults.deviceCalibration;
        ExposureMode exposureMode = deviceCalibration.getExposureMode();
        Measurement measurement = lightMode.measurement;
        // In AE mode the AE channel is used whatever the light mode measures; otherwise the
        // measurement's reference channel type picks the channel. startMeasurement repeats this
        // same choice.
        BrightnessChannel brightnessChannel = exposureMode == ExposureMode.AE ? BrightnessChannel.AE : measurement.channelType.brightnessChannel;
        // True only when the calibration is still the default and the exposure mode is ME.
        boolean defaultManualCalibration = CalibrationDefaults.isCalibrationDefault() && exposureMode == ExposureMode.ME;
        // Only CCT gets automatic color correction; every other light mode uses the fixed mode.
        ColorCorrectionMode colorMode = lightMode == LightMode.CCT ? ColorCorrectionMode.AUTO : ColorCorrectionMode.FIXED;
        // Throws NullPointerException if no camera config has been set before this sensor is
        // built.
        CameraSettings settings = Objects.requireNonNull(CameraSettings.cameraConfig);
        this.controller = new Camera2Controller(new CalibrationAdapter(1, this), new IndexedCallback(2, this), exposureMode, colorMode, settings, defaultManualCalibration, brightnessChannel);
        // Runs after the controller is assigned, because startMeasurement sets the controller's
        // color mode and may post a channel switch to its image thread.
        startMeasurement(lightMode);
    }

    /**
     * Builds a one-line diagnostic string: exposure mode, white balance with red and blue gains,
     * tonemap mode, channel with its calibration gains and calibration state label, diffuser, and
     * light source.
     */
    public final String describeState() {
        String whiteBalance;
        ExposureMode exposureMode = this.controller.getExposureMode();
        int ordinal = this.controller.colorMode.ordinal();
        // Only ordinals 0 and 1 are handled and any other ordinal throws. For ordinal 0, AE
        // reports daylight white balance and any other exposure mode reports manual white balance.
        if (ordinal == 0) {
            if (this.controller.getExposureMode() == ExposureMode.AE) {
                whiteBalance = "WB_DAYLIGHT";
            } else {
                whiteBalance = "MWB";
            }
        } else if (ordinal == 1) {
            whiteBalance = "AWB";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // This is the last exposure that CaptureResultListener stored. Before the first capture it
        // is null, and the gains then print as N/A.
        ExposureProperties exposureProperties = (ExposureProperties) this.controller.exposureCache.lastResult;
        RggbChannelVector rggbChannelVector = exposureProperties != null ? exposureProperties.colorGains : null;
        String gains = rggbChannelVector != null ? NumberUtils.roundFloat(3, rggbChannelVector.getRed()) + ", " + NumberUtils.roundFloat(3, rggbChannelVector.getBlue()) : "N/A";
        TonemapMode tonemapMode = this.controller.tonemapMode;
        BrightnessChannel brightnessChannel = this.controller.brightnessChannel;
        // Channels flagged as using legacy gains get an extra marker after their red and blue
        // gains.
        String legacyMark = brightnessChannel.usesLegacyGains ? " 👴🏻" : "";
        String channelDetails = NumberUtils.roundDouble(brightnessChannel.redGain, 3) + ", " + NumberUtils.roundDouble(this.controller.brightnessChannel.blueGain, 3) + legacyMark + " " + CalibrationState.initialState.label;
        Diffuser diffuser = LightManager.diffuser;
        return exposureMode + ", " + whiteBalance + " (" + gains + "), " + tonemapMode + ", " + brightnessChannel + " (" + channelDetails + "), " + diffuser.name() + ", " + LightManager.lightSource.name();
    }

    @Override
    public Double getBrightness() {
        // PAR reading for the controller's current channel; see computeChannelValue for how the
        // factors combine.
        return computeChannelValue(this.controller.brightnessChannel, Measurement.PAR);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The camera counts as working while the controller's burstCount stays below 10.
     */
    public final boolean isWorking() {
        Camera2Controller camera2Controller = this.controller;
        boolean working = camera2Controller.burstCount < 10;
        // Failure reasons are logged only when the list holds exactly 20 entries. The join runs
        // while holding the list's monitor.
        if (!working && camera2Controller.failureReasons.size() == 20) {
            synchronized (camera2Controller.failureReasons) {
                ErrorLogger.record(new AppException("ANALYZE: Cam not working for the following reasons:\n- ".concat(android.text.TextUtils.join("\n- ", camera2Controller.failureReasons))));
            }
        }
        return working;
    }

    @Override
    public boolean isReady() {
        CameraCapabilities cameraCapabilities = this.controller.capabilities;
        // The four conditions short-circuit in this order, so isWorking, which may log, runs only
        // when capabilities and permissions already pass.
        return cameraCapabilities.exposureProperties && cameraCapabilities.imageProperties && CameraPermissions.allGranted() && isWorking();
    }

    @Override
    public void startMeasurement(LightMode lightMode) {
        // The color mode comes straight from the light mode here, which can differ from the
        // constructor's CCT-only rule. The channel is then chosen the same way as in the
        // constructor.
        this.controller.setColorMode(lightMode.colorCorrectionMode);
        ExposureMode exposureMode = this.controller.getExposureMode();
        Measurement measurement = lightMode.measurement;
        switchChannel(exposureMode == ExposureMode.AE ? BrightnessChannel.AE : measurement.channelType.brightnessChannel);
    }

    @Override
    public MeasurementSourceType getSourceType() {
        return MeasurementSourceType.CAM;
    }

    /**
     * Result = raw value × reference factor for the measurement's channel type × smcf for this
     * channel, diffuser, measurement and light-source name × unit conversion factor for the
     * measurement. Example: raw 2.0, reference 0.5, smcf 3.0, conversion 10.0 gives 2.0×0.5 = 1.0,
     * then 1.0×3.0 = 3.0, then 3.0×10.0 = 30.0. Any missing factor becomes NaN, so the whole
     * result is NaN.
     */
    public final Double computeChannelValue(BrightnessChannel brightnessChannel, Measurement measurement) {
        Double rawValue = this.lastRawValue;
        if (rawValue == null) {
            return null;
        }
        double doubleValue = rawValue.doubleValue();
        Double[][] nanMatrix = CalibrationDefaults.nanMatrix;
        ReferenceChannelType channelType = measurement.channelType;
        CalibrationProfile deviceCalibration = CalibrationDefaults.deviceCalibration;
        Double referenceFactor = deviceCalibration.getReference_smcfs().get(channelType);
        double fallback = Double.NaN;
        double referenceValue = doubleValue * (referenceFactor != null ? referenceFactor.doubleValue() : Double.NaN);
        Diffuser diffuser = LightManager.diffuser;
        CalibrationKey calibrationKey = LightManager.lightSource;
        CalibrationProfile deviceCalibration2 = CalibrationDefaults.deviceCalibration;
        ChannelCalibration channelCalibration = deviceCalibration2.getChannels().get(brightnessChannel);
        Map<Diffuser, Map<Measurement, Map<String, Double>>> smcfs;
        Map<Measurement, Map<String, Double>> byMeasurement;
        Map<String, Double> byLightSource;
        Double smcf;
        double channelFactor;
        // Walks channel → diffuser → measurement → light-source name. A missing level at any step
        // leaves the factor as NaN instead of throwing.
        if (channelCalibration != null && (smcfs = channelCalibration.getSmcfs()) != null && (byMeasurement = smcfs.get(diffuser)) != null
                && (byLightSource = byMeasurement.get(measurement)) != null && (smcf = byLightSource.get(calibrationKey.name())) != null) {
            channelFactor = smcf;
        } else {
            channelFactor = Double.NaN;
        }
        double channelValue = referenceValue * channelFactor;
        CalibrationProfile deviceCalibration3 = CalibrationDefaults.deviceCalibration;
        Double conversionFactor = deviceCalibration3.getUnit_conversion_factors().get(measurement);
        return channelValue * (conversionFactor != null ? conversionFactor.doubleValue() : fallback);
    }

    @Override
    public Double getValue() {
        // Same pipeline as getBrightness, but the V measurement selects the reference factor, smcf
        // and unit conversion.
        return computeChannelValue(this.controller.brightnessChannel, Measurement.V);
    }

    /**
     * Checks run in order, and each later failing check overwrites the earlier reason. An empty
     * reason means no check failed, so the camera is opened.
     */
    public final void startCamera() {
        Camera2Controller camera2Controller = this.controller;
        CameraSettings settings = camera2Controller.settings;
        boolean running = camera2Controller.running;
        String str = "I'm running already";
        if (!running) {
            str = "";
        }
        if (!CameraPermissions.allGranted()) {
            str = "not all camera permissions are given";
        }
        if (!camera2Controller.frontCameraAvailable) {
            str = "front camera is not available to start";
        }
        if (camera2Controller.highIsoMode) {
            str = "I'm already attempting to start";
        }
        // firstTimestamp starts at 0 and is null only while a frame is handed off for processing,
        // so only a start during that hand-off is refused here.
        if (camera2Controller.firstTimestamp == null) {
            str = "I'm still processing an image";
        }
        if ("".equals(str)) {
            // Set before opening, so a second call during the open is refused by the check above.
            camera2Controller.highIsoMode = true;
            try {
                // The new device arrives through deviceCallback on the camera thread; the previous
                // reference is cleared first.
                camera2Controller.cameraDevice = null;
                Handler handler = camera2Controller.cameraThread;
                if (handler == null) {
                    // This exception is not a CameraAccessException, so it escapes startCamera
                    // uncaught.
                    throw new IllegalStateException("lateinit property cameraThread has not been initialized");
                }
                try {
                    camera2Controller.cameraManager.openCamera(settings.sensorId, camera2Controller.deviceCallback, handler);
                } catch (SecurityException e) {
                    ErrorLogger.error("SecurityException when opening Camera2 camera!", e);
                    camera2Controller.gracefulClose("SecurityException whilst camera2Manager.openCamera()", true);
                }
            } catch (CameraAccessException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                // A null message is treated as empty and falls through to the error log. A
                // sensor-privacy block sets a flag, a policy disable is reported, and a background
                // refusal for this sensor stays silent. Every case then closes the controller.
                if (message.contains("sensor privacy")) {
                    CameraPermissions.sensorPrivacyBlocked = true;
                } else if (message.contains("disabled by policy")) {
                    ErrorLogger.report(new AppException("ANALYZE: Camera disabled by policy! Should happen in background only."));
                } else if (!message.contains("cannot open camera \"" + settings.sensorId + "\" from background")) {
                    ErrorLogger.error("CameraAccessException when opening Camera2 camera!", e);
                }
                camera2Controller.gracefulClose("CameraAccessException whilst camera2Manager.openCamera()", true);
            }
        }
    }

    /**
     * When the channel is unchanged, nothing is posted. Otherwise the change is handed to
     * imageThread as a DispatchTask instead of being applied on this thread.
     */
    public final void switchChannel(final BrightnessChannel brightnessChannel) {
        final Camera2Controller camera2Controller = this.controller;
        if (camera2Controller.brightnessChannel == brightnessChannel) {
            brightnessChannel.toString();
        } else {
            brightnessChannel.toString();
            Handler handler = camera2Controller.imageThread;
            handler.post(new DispatchTask(camera2Controller, 21, brightnessChannel));
        }
    }
}
