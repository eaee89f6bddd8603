/*
 * Shared rotation state: the listener, the scratch buffers it fills, the latest pitch as LiveData
 * starting at 0, and the latest roll.
 */
package app.garnevel;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

public abstract class SensorState {
    public static final RotationSensorListener listener = new RotationSensorListener();
    public static final MutableLiveData pitchData = new MutableLiveData(Float.valueOf(0.0f));
    public static float roll;
    public static final float[] rotationMatrix = new float[9];
    /**
     * Not assigned here; sensorManager and rotationSensor start as null.
     */
    public static SensorManager sensorManager;
    public static Sensor rotationSensor;
    public static final float[] orientation = new float[3];
}
