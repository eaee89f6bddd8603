/*
 * Wraps the device's light sensor as one measurement source. Each sensor event stores the first
 * value as the lux reading, copies the whole value array, raises the peak and counts the event.
 * getValue returns that reading unchanged and getBrightness scales it to PPFD; both return null
 * until the first event arrives. One shared instance is built at class load from the Context held
 * by Garnevel.instanceRef. The snapshot calls let a caller copy the raw value array out and put it
 * back.
 */
package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.camera.LightMode;

import io.lightray.garnevel.app.Garnevel;

import measurement.MeasurementSource;
import measurement.MeasurementSourceType;

/**
 * The ambient light sensor (Sensor.TYPE_LIGHT) as a measuring core: it keeps the last illuminance
 * the sensor reported; LightManager registers it and reads it on every sampling tick.
 */
public final class LightSensor implements SensorEventListener, MeasurementSource {
    /**
     * Built during class initialization. The constructor calls getSystemService on the context, so
     * Garnevel.instanceRef must already hold one when the class is first used.
     */
    public static final LightSensor DEFAULT = new LightSensor(Garnevel.instanceRef.get());
    public static final LightSensor instance = DEFAULT;
    /** Full-scale readings at which common light sensors saturate (peak), in lux. */
    public static final int[] sampleRates = {1000, 4095, 8191, 10000, 16383, 32767, 65535};
    /** Photosynthetic photon flux density per lux of daylight (µmol/m²/s per lux). */
    private static final double PPFD_PER_LUX = 0.0185;

    public final SensorManager sensorManager;
    /**
     * Looked up once here, and null on a device with no light sensor; hasSensor asks the
     * SensorManager again rather than reading this field.
     */
    public final Sensor sensor;
    public float lastLux;
    /**
     * Boxed so that null can mean no reading yet; lastLux holds the same number as a float and
     * starts at 0.
     */
    public Double rawValue;
    /** The highest illuminance read so far (0 before the first reading). */
    public double peak;
    /** The light sensor reports no colour temperature; this stays null. */
    public Double cct;
    public int valueCount;
    /**
     * Counts events the same way valueCount does, but setSettleCount can set it back. For example,
     * after setSettleCount(0) and five events it reads 5.
     */
    public int settleCount;
    public float[] lastValues;

    public LightSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public static LightSensor getAlsSensor() {
        return DEFAULT;
    }

    /** Whether the device lists a light sensor (asked of the SensorManager each time). */
    public boolean hasSensor() {
        return sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null;
    }

    public int getSampleCount() {
        return valueCount;
    }

    public Double getCctValue() {
        return cct;
    }

    public float[] captureSnapshot() {
        // Returns a copy, so the caller cannot change the stored values; returns null before the
        // first event.
        return lastValues == null ? null : lastValues.clone();
    }

    public void restoreSnapshot(float[] values) {
        // Keeps the given array itself, not a copy; lastLux and rawValue stay as they are.
        lastValues = values;
    }

    public void setSettleCount(int count) {
        settleCount = count;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        // Copied because the framework may reuse a SensorEvent and its values array for later
        // events.
        lastValues = event.values.clone();
        lastLux = lux;
        rawValue = Double.valueOf(lux);
        // peak only ever rises. It starts at 0, so a reading at or below 0 never sets it.
        if (lux > peak) {
            peak = lux;
        }
        valueCount++;
        settleCount++;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** PPFD estimated from the illuminance (daylight spectrum). */
    @Override
    public Double getBrightness() {
        // Example: a reading of 1000 lux gives 1000 × 0.0185 = 18.5.
        return rawValue == null ? null : Double.valueOf(rawValue.doubleValue() * PPFD_PER_LUX);
    }

    /** The light sensor needs no diffuser in front of it. */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return hasSensor();
    }

    /** The sensor reads illuminance only; every mode is derived from it. */
    @Override
    public void startMeasurement(LightMode lightMode) {
    }

    @Override
    public MeasurementSourceType getSourceType() {
        return MeasurementSourceType.ALS;
    }

    @Override
    public Double getValue() {
        return rawValue;
    }
}
