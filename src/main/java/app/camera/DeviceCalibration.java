/*
 * Builds per-device camera calibration from a camera's characteristics and reported limits. The
 * constructor stores the exposure, ISO and white-balance gains it is given, caps the longest
 * exposure, and picks a key for the calibration lookup. A device listed in modelToSensorId by
 * Build.MODEL uses the mapped value as its key; any other device uses a space-joined string of its
 * gains, maximum exposure, ISO range and raw size. A key missing from modelToCalibration gives a
 * factor of 1.0.
 */
package app.camera;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import util.NumberUtils;

import kotlin.text.StringsKt;

import java.util.Map;

public class DeviceCalibration {

    /**
     * Maps Build.MODEL names to the key used for the calibration lookup; several models share one
     * key, so they share any calibration entry for it.
     */
    public static final Map<String, String> modelToSensorId = MapsKt.mapOf(
        new Pair<>("SM-S901B", "6kUWd8MZ7k"),
        new Pair<>("SM-S906B", "6kUWd8MZ7k"),
        new Pair<>("Pixel 8a", "9P8VrmLuzB"),
        new Pair<>("Pixel 7", "8B0uajrA08"),
        new Pair<>("Pixel 7 Pro", "8B0uajrA08"),
        new Pair<>("Pixel 6", "w49fEFB0FF"),
        new Pair<>("SM-G975U", "rXZOGvAgN9"),
        new Pair<>("SM-G975U1", "rXZOGvAgN9"),
        new Pair<>("SM-G975W", "rXZOGvAgN9"),
        new Pair<>("SM-G9750", "rXZOGvAgN9"),
        new Pair<>("SM-A546B", "JwigKHGWew"),
        new Pair<>("SM-A546E", "JwigKHGWew"),
        new Pair<>("SM-A546U", "JwigKHGWew"),
        new Pair<>("SM-S546VL", "JwigKHGWew"),
        new Pair<>("SM-A546U1", "JwigKHGWew"),
        new Pair<>("SM-A546W", "JwigKHGWew"),
        new Pair<>("SM-A5460", "JwigKHGWew"),
        new Pair<>("SM-A546V", "JwigKHGWew")
    );

    /**
     * Keyed by strings shaped like those built for unlisted models: two gains with commas as
     * decimal separators, then maximum exposure, minimum and maximum ISO, and raw width and
     * height. Each entry holds 0.5.
     */
    public static final Map<String, Double> modelToCalibration = MapsKt.mapOf(
        new Pair<>("2,2 1,95 125000000 40 1600 1932 2576", 0.5),
        new Pair<>("1,9 2,2 125000000 100 1600 1960 2608", 0.5),
        new Pair<>("1,9 3,3 100000000 40 800 2736 3648", 0.5),
        new Pair<>("2,0 3,36 1000000000 50 3200 4896 6528", 0.5)
    );

    public final CameraCharacteristics characteristics;
    public final String sensorId;
    public final String modelKey;
    public final Long minExposureNanos;
    public final Long maxExposureNanos;
    public final Integer minIso;
    public final Integer maxIso;
    public final Long clampedExposureNanos;
    public final Float redGain;
    public final Float blueGain;
    public final double calibrationFactor;

    public DeviceCalibration(
            String sensorId, CameraCharacteristics characteristics,
            Long minExposureNanos, Long maxExposureNanos, Integer minIso, Integer maxIso,
            Float redGain, Float blueGain,
            Integer rawWidth, Integer rawHeight) {

        this.sensorId = sensorId;
        this.characteristics = characteristics;
        this.minExposureNanos = minExposureNanos;
        this.maxExposureNanos = maxExposureNanos;
        this.minIso = minIso;
        this.maxIso = maxIso;
        this.redGain = redGain;
        this.blueGain = blueGain;
        // Caps the longest exposure at 500000000 ns (0.5 s): a reported 1000000000 becomes
        // 500000000, a reported 125000000 is kept, and a null maximum stays null.
        this.clampedExposureNanos = (maxExposureNanos != null)
            ? Math.min(maxExposureNanos, 500000000L)
            : null;

        // Unlisted models are keyed by their camera's gains, exposure, ISO range and raw size.
        String modelKey = modelToSensorId.get(Build.MODEL);
        if (modelKey == null) {
            // All six checked values must be present, else the key is "N/A", which matches no
            // calibration entry; maxExposureNanos is not checked, and a null value joins as the
            // text null. Dots become commas so the rounded gains line up with the comma decimals
            // in the table keys.
            modelKey = (redGain != null && blueGain != null &&
                        minIso != null && maxIso != null &&
                        rawWidth != null && rawHeight != null)
                ? StringsKt.replace(NumberUtils.roundFloat(3, redGain) + " " +
                                    NumberUtils.roundFloat(3, blueGain) + " " +
                                    maxExposureNanos + " " +
                                    minIso + " " + maxIso + " " +
                                    rawWidth + " " + rawHeight, '.', ',', false)
                : "N/A";
        }

        this.modelKey = modelKey;

        Double calibration = modelToCalibration.get(modelKey);
        // Any key absent from the table, "N/A" included, falls back to a factor of 1.0.
        this.calibrationFactor = (calibration != null) ? calibration : 1.0;
    }
}
