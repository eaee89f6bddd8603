/*
 * Capability levels, from no measuring at all up to the camera levels.
 */
package app.camera;

/** How well the device can measure: 0 not at all, 1 light sensor only, 2 and 3 camera levels. */
public enum SensorLevel {
    LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3;

    /** The level's number, as uploaded with the session data. */
    public int getLevel() {
        // The number is the ordinal, so reordering or inserting constants changes the uploaded
        // values.
        return ordinal();
    }
}
