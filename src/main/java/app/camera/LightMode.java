/*
 * Ties each main-screen mode to the quantity it measures and the white balance mode it needs. Only
 * CCT uses the camera's auto white balance.
 */
package app.camera;

import java.util.NoSuchElementException;

/** What the main screen shows; the id is persisted. */
public enum LightMode {
    PPFD(0, Measurement.PAR, ColorCorrectionMode.OFF),
    DLI(1, Measurement.PAR, ColorCorrectionMode.OFF),
    ILLUMINANCE(2, Measurement.V, ColorCorrectionMode.OFF),
    CCT(3, Measurement.V, ColorCorrectionMode.FAST);

    public final int id;
    public final Measurement measurement;
    public final Measurement mode;
    public final ColorCorrectionMode colorCorrectionMode;

    LightMode(int id, Measurement measurement, ColorCorrectionMode colorCorrectionMode) {
        this.id = id;
        this.measurement = measurement;
        // mode always holds the same value as measurement.
        this.mode = measurement;
        this.colorCorrectionMode = colorCorrectionMode;
    }

    /**
     * Scans the modes in declaration order and returns the first one with a matching id. Ids 0 to
     * 3 give PPFD, DLI, ILLUMINANCE and CCT; any other stored id, such as 4, throws
     * NoSuchElementException.
     */
    public static LightMode fromId(int id) {
        for (LightMode lightMode : values()) {
            if (lightMode.id == id) {
                return lightMode;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
