/*
 * Finds the first front-facing camera and keeps its characteristics in static fields. The static
 * block runs load() when the class is first touched, so cameraConfig, deviceCalibration and
 * cameraId are set before any caller reads them. Calling load() again replaces all three.
 * cameraConfig is null when no front camera was found or the camera service failed, while
 * deviceCalibration always holds an object, falling back to one built from nulls.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.util.Size;

import app.camera.DeviceCalibration;
import app.core.AppGlobals;

/**
 * The measuring camera (the first front camera) and the characteristics the controller works with.
 * Chosen when the class is first used; load() chooses again.
 */
public final class CameraSettings extends DeviceCalibration {
    /**
     * cameraConfig and deviceCalibration point to the same object whenever a front camera was
     * found.
     */
    public static CameraSettings cameraConfig;
    public static CameraSettings deviceCalibration;
    public static String cameraId;

    public final Float aperture;
    public final Float focalLength;
    public final Long minExposureTime;
    public final Long maxExposureTime;
    public final Long maxFrameDuration;

    static {
        // load() needs AppGlobals.appContext(), so loading this class before the app instance is
        // set ends in an exception during class initialization.
        load();
    }

    public CameraSettings(String sensorId, CameraCharacteristics characteristics, Long minExposureNanos, Long maxExposureNanos,
                          Integer minIso, Integer maxIso, Float aperture, Float focalLength, Long maxFrameDuration,
                          Integer rawWidth, Integer rawHeight) {
        super(sensorId, characteristics, minExposureNanos, maxExposureNanos, minIso, maxIso, aperture, focalLength, rawWidth, rawHeight);
        this.aperture = aperture;
        this.focalLength = focalLength;
        this.minExposureTime = minExposureNanos;
        // Takes the inherited clampedExposureNanos as set by the super constructor, rather than
        // the raw upper bound passed in as maxExposureNanos.
        this.maxExposureTime = clampedExposureNanos;
        this.maxFrameDuration = maxFrameDuration;
    }

    public static void load() {
        CameraManager cameraManager = (CameraManager) AppGlobals.appContext().getSystemService(Context.CAMERA_SERVICE);
        CameraSettings settings = null;
        try {
            // Cameras are tried in the order getCameraIdList returns them, and the loop stops at
            // the first front camera. On a device with two front cameras, the first one listed is
            // always used.
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics c = cameraManager.getCameraCharacteristics(id);
                Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING may be missing, so null is checked before the comparison unboxes it.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    Range<Long> exposure = c.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                    Range<Integer> iso = c.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                    float[] apertures = c.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES);
                    float[] focalLengths = c.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                    Size raw = c.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                    // Each characteristic the camera does not report becomes null, and only the
                    // first aperture and first focal length are kept. For example, an empty
                    // aperture array gives a null aperture.
                    settings = new CameraSettings(id, c,
                            exposure != null ? exposure.getLower() : null, exposure != null ? exposure.getUpper() : null,
                            iso != null ? iso.getLower() : null, iso != null ? iso.getUpper() : null,
                            apertures != null && apertures.length > 0 ? apertures[0] : null,
                            focalLengths != null && focalLengths.length > 0 ? focalLengths[0] : null,
                            c.get(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION),
                            raw != null ? raw.getWidth() : null, raw != null ? raw.getHeight() : null);
                    break;
                }
            }
        } catch (CameraAccessException e) {
            // settings is still null here, because a match ends the loop right after the object is
            // built.
            logging.ErrorLogger.report(e);
        }
        cameraConfig = settings;
        // Without a front camera the profile the app runs on has no camera values (its model key is the listed one or "N/A").
        deviceCalibration = settings != null ? settings : new CameraSettings(null, null, null, null, null, null, null, null, null, null, null);
        // sensorId comes from DeviceCalibration; with no front camera, cameraId stays null.
        cameraId = settings != null ? settings.sensorId : null;
    }
}
