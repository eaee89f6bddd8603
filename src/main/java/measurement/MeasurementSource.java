/*
 * Defines what LightManager needs from a measuring core: its readings, its readiness, starting a
 * measurement in a light mode, and which core it is. The default methods map other names onto
 * these.
 */
package measurement;

import app.camera.LightMode;

/**
 * A source of light readings (the camera or the ambient light sensor). The default methods are the
 * names LightManager calls the same members by.
 */
public interface MeasurementSource {
    /** PPFD reading, null before the first one. */
    Double getBrightness();

    /** Whether a diffuser is expected in front of this source. */
    boolean isEnabled();

    boolean isReady();

    void startMeasurement(LightMode lightMode);

    MeasurementSourceType getSourceType();

    /** Illuminance reading in lux, null before the first one. */
    Double getValue();

    default boolean isAvailable() {
        return isReady();
    }

    default void applyMode(LightMode lightMode) {
        startMeasurement(lightMode);
    }

    default MeasurementSourceType getType() {
        return getSourceType();
    }

    default Number getLuxReading() {
        return getValue();
    }

    /**
     * Returns getBrightness, the PPFD value, under this name.
     */
    default Number getCctReading() {
        return getBrightness();
    }

    default boolean hasDiffuser() {
        return isEnabled();
    }
}
