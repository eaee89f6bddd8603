/*
 * Routes three unrelated callbacks through one Kotlin Function1, with the kind field picking both
 * the receiver and the behaviour. Kind 0 reacts to a finished remote config fetch: it loads
 * calibration from the cached parameter or dispatches an empty result. Kind 1 turns one frame's
 * aperture, ISO, exposure time and exposure offset into a brightness value, then dark-corrects and
 * scales it with the current channel's calibration, and stores both numbers on the
 * CameraLightSensor. Kind 2 sends a log-ready message over the socket listener. invoke unboxes the
 * argument and dispatches; kinds 0 and 2 share handleResult. Kind 1 needs
 * CameraSettings.deviceCalibration and CalibrationDefaults.deviceCalibration to be set first.
 */
package app.light;

import analytics.Analytics;
import app.camera.BrightnessChannel;
import app.camera.DeviceCalibration;
import app.camera.ImageProperties;
import app.camera2.Camera2Controller;
import app.camera2.CameraLightSensor;
import app.camera2.CameraSettings;
import app.dispatch2.DispatchRunnable;
import app.ui.feature.Defaults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.core.calibration.CalibrationProfile;
import io.lightray.garnevel.core.calibration.ChannelCalibration;
import io.lightray.garnevel.view.DeveloperModeFragment;
import java.util.List;
import app.garnevel.GarnevelSocketListener;
import app.startup.CalibrationDefaults;
import app.startup.FirebaseInit;
import kotlin.Unit;

public final class CalibrationAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction and read on every call to invoke and handleResult to choose the
     * branch.
     */
    public final int kind;

    /**
     * The nested conditionals map kind 1 to CameraLightSensor.updateIntensity, kind 2 to
     * DeveloperModeFragment.logReady and any other kind to
     * CalibrationLoader.onRemoteConfigFetched. The leading 1 is the arity, and obj becomes the
     * receiver that the branches below cast to that type.
     */
    public CalibrationAdapter(int kind, Object obj) {
        super(1, obj, kind != 1 ? kind != 2 ? CalibrationLoader.class : DeveloperModeFragment.class : CameraLightSensor.class, kind != 1 ? kind != 2 ? "onRemoteConfigFetched" : "logReady" : "updateIntensity", kind != 1 ? kind != 2 ? "onRemoteConfigFetched(Z)V" : "logReady(Z)V" : "updateIntensity(Lio/lightray/garnevel/core/models/ImageProperties;)V", 0);
        this.kind = kind;
    }

    /**
     * Shared by kinds 0 and 2. For kind 0 the flag is ignored and the cached parameter alone
     * decides the path; for kind 2 the flag only changes the text that is sent.
     */
    public final void handleResult(boolean p0) {
        String str = "";
        int kind = this.kind;
        Object obj = receiver;
        switch (kind) {
            case 0:
                CalibrationLoader calibrationLoader = (CalibrationLoader) obj;
                calibrationLoader.getClass();
                String remoteConfigString = FirebaseInit.loadCachedParam();
                // An empty cached parameter skips loading. It dispatches the same event 21 that
                // loadCalibration sends at its end, but with no profile, so listeners still
                // receive a result.
                if (Intrinsics.areEqual(remoteConfigString, str)) {
                    int defaultInt = Defaults.DEFAULT_INT;
                    Analytics.dispatch(new DispatchRunnable(21, null));
                    return;
                }
                CalibrationLoader.loadCalibration(remoteConfigString);
                return;
            default:
                DeveloperModeFragment fragment = (DeveloperModeFragment) obj;
                fragment.getClass();
                StringBuilder sb = new StringBuilder("log-ready");
                // True sends "log-ready timeout ⚠️"; false sends plain "log-ready".
                if (p0) {
                    str = " timeout ⚠️";
                }
                sb.append(str);
                GarnevelSocketListener.send(sb.toString());
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                double log;
                double m;
                ImageProperties p0 = (ImageProperties) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                CameraLightSensor cameraLightSensor = (CameraLightSensor) receiver;
                cameraLightSensor.getClass();
                CameraSettings deviceCalibration = CameraSettings.deviceCalibration;
                // Throws if the device camera settings were never set; no frame is measured
                // without them.
                Intrinsics.checkNotNull(deviceCalibration);
                Float aperture = deviceCalibration.aperture;
                // If aperture, ISO or exposure time is missing, the frame is dropped and neither
                // stored value changes. A missing exposure target offset only means no correction,
                // treated as 0.
                if (aperture != null) {
                    float apertureValue = aperture.floatValue();
                    Integer iso = p0.exposureProperties.iso;
                    if (iso != null) {
                        int isoValue = iso.intValue();
                        Double exposureTime = p0.exposureProperties.exposureTimeSeconds;
                        if (exposureTime != null) {
                            double exposureTimeValue = exposureTime.doubleValue();
                            Double exposureCompensation = p0.exposureTargetOffset;
                            if (exposureCompensation != null) {
                                m = exposureCompensation.doubleValue();
                            } else {
                                m = 0.0;
                            }
                            float two = 2;
                            double logAperture = Math.log(apertureValue);
                            double logBase = Math.log(2.0);
                            // Computes N² / (t × ISO / 3.125) in base-2 logs. Example: aperture
                            // 2.0, time 0.01 s and ISO 100 give 2·1 − (−6.644) − 5 = 3.644, so pow
                            // is about 12.5, and an offset of 1 doubles it to 25. The aperture
                            // term passes through float, so it carries float rounding.
                            double pow = Math.pow(2.0, (two * ((float) (logAperture / logBase))) - (Math.log(exposureTimeValue) / logBase) - (Math.log(isoValue / 3.125d) / logBase));
                            double brightness = Math.pow(2.0, m) * pow;
                            // Stored before any calibration lookup, so it is updated even when a
                            // lookup below throws.
                            cameraLightSensor.lastMeasurement = brightness;
                            Double[][] nanMatrix = CalibrationDefaults.nanMatrix;
                            Camera2Controller camera2Controller = cameraLightSensor.controller;
                            BrightnessChannel imageBrightnessChannel = camera2Controller.brightnessChannel;
                            Intrinsics.checkNotNullParameter(imageBrightnessChannel, "imageBrightnessChannel");
                            // This profile-and-channel lookup happens three times in a row. Each
                            // time it throws if CalibrationDefaults.deviceCalibration is unset and
                            // reads the controller's current brightness channel.
                            CalibrationProfile deviceCalibration2 = CalibrationDefaults.deviceCalibration;
                            if (deviceCalibration2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                                throw null;
                            }
                            ChannelCalibration channelCalibration = deviceCalibration2.getChannels().get(imageBrightnessChannel);
                            if (channelCalibration != null) {
                                log = channelCalibration.getI_raw_dark();
                            } else {
                                // A channel missing from the profile gives NaN here, and Math.max
                                // passes NaN through, so the clamp below yields NaN rather than 0.
                                log = Double.NaN;
                            }
                            // brightness above the dark level, never negative
                            double max = Math.max(brightness - log, 0.0d);
                            BrightnessChannel imageBrightnessChannel2 = camera2Controller.brightnessChannel;
                            Intrinsics.checkNotNullParameter(imageBrightnessChannel2, "imageBrightnessChannel");
                            CalibrationProfile deviceCalibration3 = CalibrationDefaults.deviceCalibration;
                            if (deviceCalibration3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                                throw null;
                            }
                            ChannelCalibration channelCalibration2 = deviceCalibration3.getChannels().get(imageBrightnessChannel2);
                            // Multiplies the dark-corrected brightness by the channel's m factor,
                            // which is NaN when the channel has no calibration.
                            double scaled = (channelCalibration2 != null ? channelCalibration2.getM() : Double.NaN) * max;
                            List reservedChars = ReservedChars.RESERVED_CHARS;
                            BrightnessChannel imageBrightnessChannel3 = camera2Controller.brightnessChannel;
                            Intrinsics.checkNotNullParameter(imageBrightnessChannel3, "imageBrightnessChannel");
                            CalibrationProfile deviceCalibration4 = CalibrationDefaults.deviceCalibration;
                            if (deviceCalibration4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                                throw null;
                            }
                            ChannelCalibration channelCalibration3 = deviceCalibration4.getChannels().get(imageBrightnessChannel3);
                            Double[][] lArray;
                            // Falls back to the shared NaN matrix when either the channel or its L
                            // array is absent.
                            if (channelCalibration3 == null || (lArray = channelCalibration3.getL_array()) == null) {
                                lArray = CalibrationDefaults.nanMatrix;
                            }
                            // Example: m 2, corrected brightness 10 and an interpolation result of
                            // 0.5 give 2 × 10 × 0.5 = 10.
                            cameraLightSensor.lastRawValue = scaled * Analytics.interpolate(max, lArray);
                            return unit;
                        }
                    }
                }
                return unit;
            default:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
