/*
 * Sets up process-wide state when the app starts. It publishes itself through weak references,
 * gives one preference store to the settings holders, and restores the pro modes and language. It
 * then hands device services and identifiers to static holders and starts text-to-speech, the
 * camera set-up and the device-profile fetch. Later code reads these holders, so the order in
 * onCreate matters: the store is in place before anything reads it, and the profile fetch comes
 * last because installing the profile starts the sensing.
 */
package io.lightray.garnevel.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import android.provider.Settings
import android.speech.tts.TextToSpeech
import app.garnevel.DeviceInfoHolder
import app.garnevel.HapticVibrator
import app.garnevel.SensorState
import app.garnevel.TtsInitListener
import app.garnevel.VibratorHolder
import app.camera2.CameraSettings
import app.light.RemoteConfigFetcher
import app.locale.LocaleHelper
import app.ui.feature.AppSettings
import io.lightray.garnevel.models.DeviceData
import app.ui3.AppUtils
import prefs.AppPreferences
import prefs.PreferenceKey
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import runtime.CoroutineLauncher

class Garnevel : Application() {

    override fun onCreate() {
        super.onCreate()
        // All three references get this one WeakReference, replacing the empty one the companion
        // starts with.
        instanceRef = WeakReference(this)
        instanceReference = instanceRef
        contextReference = instanceRef
        // The app's preference store, read under several names.
        val preferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        // All three holders share one store object, so a write through any of them is seen by the
        // others.
        AppSettings.preferences = preferences
        AppSettings.appPreferences = preferences
        AppPreferences.appPreferences = preferences
        AppSettings.countLaunch()
        // The pro modes' switches as stored (SettingsToggleListener 5 and 6 write both).
        AppSettings.latchingHoldModeDelegate.setValue(AppSettings.propertyDelegates[0], AppUtils.getBooleanOrFalse(preferences, PreferenceKey.latchingHoldKey))
        AppSettings.speechModeDelegate.setValue(AppSettings.propertyDelegates[1], AppUtils.getBooleanOrFalse(preferences, PreferenceKey.speechModeKey))
        LocaleHelper.load(this, preferences)
        // Device services the screens read from the holders.
        VibratorHolder.vibrator = HapticVibrator(getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        SensorState.sensorManager = sensorManager
        // getDefaultSensor returns null on devices without a rotation-vector sensor, so
        // rotationSensor may be null.
        SensorState.rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        DeviceInfoHolder.sensorManager = sensorManager
        // In the DeviceData below, a missing ANDROID_ID becomes an empty string, while the device
        // and Bluetooth names may stay null.
        DeviceInfoHolder.cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        DeviceInfoHolder.deviceData = DeviceData(
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME),
            Settings.Secure.getString(contentResolver, "bluetooth_name")
        )
        // Text-to-speech starts up asynchronously and TtsInitListener.instance is told when the
        // engine is ready, so tts may not speak right after this line.
        TtsInitListener.tts = TextToSpeech(this, TtsInitListener.instance)
        // The front camera the camera core measures with (none found: the light sensor only).
        CameraSettings.load()
        // The device profile (stored copy, else Remote Config); installing it starts the sensing.
        CoroutineLauncher.launch(GlobalScope, Dispatchers.IO, RemoteConfigFetcher(2, null), 0)
    }

    /**
     * Until onCreate runs, get() on these references returns null.
     */
    companion object {
        @JvmField
        var instanceRef: WeakReference<Garnevel> = WeakReference(null)

        @JvmField
        var instanceReference: WeakReference<Garnevel> = instanceRef

        @JvmField
        var contextReference: WeakReference<Garnevel> = instanceRef

        /** The activity showing the app's screens (set by ViewBindingInitializer). */
        @JvmField
        var currentActivity: WeakReference<Activity> = WeakReference(null)
    }
}
