/*
 * entries lists the presets as an unmodifiable list in declaration order.
 */
package app.camera;

/** Light-source presets; the names are the keys of the profile's smcfs tables. */
public enum CalibrationKey {
    SUN, LED_FS, LED_FS_RED, LED_RB, LED_WB, FL_WARM, FL_DAYLIGHT, FL_BLUE, FL_ACTINIC, HPS, CMH, MH, INC;

    public static final java.util.List<CalibrationKey> entries = java.util.List.of(values());
}
