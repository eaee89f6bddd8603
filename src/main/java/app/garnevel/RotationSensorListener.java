/*
 * Turns rotation-vector readings into a clamped, halved pitch and roll that are shared through
 * SensorState.
 */
package app.garnevel;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.internal.Intrinsics;

public final class RotationSensorListener implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNull(sensorEvent);
        // 11 is the rotation vector sensor
        if (sensorEvent.sensor.getType() == 11) {
            // Reuses SensorState's 9-float matrix and 3-float orientation buffers on every event;
            // getOrientation puts azimuth, pitch and roll in radians at indices 0, 1 and 2.
            float[] fArr = SensorState.rotationMatrix;
            SensorManager.getRotationMatrixFromVector(fArr, sensorEvent.values);
            float[] fArr2 = SensorState.orientation;
            SensorManager.getOrientation(fArr, fArr2);
            float f = fArr2[1];
            if (f >= 1.0f) {
                f = 1.0f;
            }
            if (f <= -1.0f) {
                f = -1.0f;
            }
            float f4 = fArr2[2];
            if (f4 >= 1.0f) {
                f4 = 1.0f;
            }
            if (f4 <= -1.0f) {
                f4 = -1.0f;
            }
            // Both angles are clamped to [-1, 1] and halved, so they lie in [-0.5, 0.5]; pitch is
            // also negated, so a pitch of 1.3 clamps to 1.0 and posts -0.5.
            SensorState.pitchData.postValue(f * 0.5f * -1);
            SensorState.roll = f4 * 0.5f;
        }
    }
}
