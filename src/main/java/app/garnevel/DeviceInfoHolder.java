/*
 * Static holder for device data and the camera and sensor managers, which start null and can be
 * replaced, plus one Analytics2 built with (25, 0) that logger, analytics and getLogger all share.
 */
package app.garnevel;

import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;

import app.analytics.Analytics2;

import io.lightray.garnevel.models.DeviceData;

public abstract class DeviceInfoHolder {
    public static DeviceData deviceData;
    public static CameraManager cameraManager;
    public static SensorManager sensorManager;
    public static final Analytics2 logger = new Analytics2(25, 0);
    public static final Analytics2 analytics = logger;

    public static Analytics2 getLogger() {
        return logger;
    }
}
