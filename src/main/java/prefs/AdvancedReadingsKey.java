/*
 * Re-exports a subset of PreferenceKey as static constants.
 */
package prefs;

/**
 * The preference keys of the readings, calibration and device profile, under the name the Java
 * callers import them by (Java has no import alias). Each is the PreferenceKey of that name.
 */
public final class AdvancedReadingsKey {
    /**
     * Each field is the same enum instance as in PreferenceKey, so == and switch comparisons
     * match, and the stored name is that constant's keyName.
     */
    public static final PreferenceKey AUTO_MODE = PreferenceKey.AUTO_MODE;
    public static final PreferenceKey DIFFUSER = PreferenceKey.DIFFUSER;
    public static final PreferenceKey DIFFUSER_DETECTION = PreferenceKey.DIFFUSER_DETECTION;
    public static final PreferenceKey DIMMING_LEVEL = PreferenceKey.DIMMING_LEVEL;
    public static final PreferenceKey INTENSITY_ALS = PreferenceKey.INTENSITY_ALS;
    public static final PreferenceKey INTENSITY_CAM = PreferenceKey.INTENSITY_CAM;
    public static final PreferenceKey INTENSITY_CAM_LIGHT_SOURCE = PreferenceKey.INTENSITY_CAM_LIGHT_SOURCE;
    public static final PreferenceKey INTENSITY_UNIT = PreferenceKey.INTENSITY_UNIT;
    public static final PreferenceKey LIGHT_MODE = PreferenceKey.LIGHT_MODE;
    public static final PreferenceKey LIGHT_SOURCE = PreferenceKey.LIGHT_SOURCE;
    public static final PreferenceKey SENSOR_TYPE = PreferenceKey.SENSOR_TYPE;
    public static final PreferenceKey USE_INTENSITY_ALS = PreferenceKey.USE_INTENSITY_ALS;
    public static final PreferenceKey USE_INTENSITY_CAM = PreferenceKey.USE_INTENSITY_CAM;
    /**
     * AppPreferences.prefersAmbientSensor reads ambientSensorUsed. In
     * AppPreferences.isCoreSelectionEnabled, any stored SENSOR_TYPE ends the core selection.
     */
    public static final PreferenceKey ambientSensorUsed = PreferenceKey.ambientSensorUsed;
    public static final PreferenceKey calibrationDate = PreferenceKey.calibrationDate;
    public static final PreferenceKey calibrationVersion = PreferenceKey.calibrationVersion;
    public static final PreferenceKey enabledKey = PreferenceKey.enabledKey;
    public static final PreferenceKey encryptedCalibration = PreferenceKey.encryptedCalibration;
    public static final PreferenceKey firebaseCalChecked = PreferenceKey.firebaseCalChecked;
    public static final PreferenceKey key = PreferenceKey.key;
    public static final PreferenceKey lastFirebaseCalChecked = PreferenceKey.lastFirebaseCalChecked;
    public static final PreferenceKey lightSource = PreferenceKey.lightSource;

    private AdvancedReadingsKey() {
    }
}
