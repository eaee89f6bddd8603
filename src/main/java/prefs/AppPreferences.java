/*
 * Holds the readings' settings in static form: the store, the default light source, and a delegate
 * that saves the last light mode under the property name "lastLightModeId". Every read goes
 * through appPreferences at call time, so each getter sees the store Garnevel installs in
 * onCreate. The static methods route through INSTANCE.
 */
package prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import android.content.SharedPreferences;

import app.camera.CalibrationKey;
import app.camera.LightMode;
import app.ui.feature.AppSettings;

import kotlin.reflect.KProperty;


/**
 * The readings' preferences: the store they live in (the app's preferences) and the values read
 * at start-up (last light mode = the page shown, default light source, preferred core).
 */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();
    /** The app's preferences; Garnevel sets it again on each start. */
    public static SharedPreferences appPreferences = AppSettings.preferences;
    public static final CalibrationKey defaultLightSource = CalibrationKey.SUN;
    /**
     * This property reference only supplies the name "lastLightModeId", which becomes the stored
     * key.
     */
    public static final KProperty[] delegatedProperties = {
        new MutablePropertyReference1Impl(AppPreferences.class, "lastLightModeId", "getLastLightModeId()I", 0)
    };
    /** The light mode id shown last, stored under the property's name. */
    public static final IntPreference lastLightModeDelegate = new IntPreference(LightMode.PPFD.id);

    private AppPreferences() {
    }

    public int lastLightModeId() {
        // With nothing stored, the result is LightMode.PPFD.id.
        return lastLightModeDelegate.getValue(delegatedProperties[0]);
    }

    public static int lightModeId() {
        return INSTANCE.lastLightModeId();
    }

    /** The measurement pages are in light-mode id order, so the page is the mode's id. */
    public static int selectedTabIndex() {
        return INSTANCE.lastLightModeId();
    }

    /** The ambient light sensor was the core in use once the front camera was ready. */
    public static boolean prefersAmbientSensor() {
        // Returns false when the key has never been written.
        return appPreferences.getBoolean(PreferenceKey.ambientSensorUsed.name, false);
    }

    /** Core selection is offered until a core has been stored. */
    public static boolean isCoreSelectionEnabled() {
        // Any stored SENSOR_TYPE value, whatever it is, ends the offer.
        return !appPreferences.contains(PreferenceKey.SENSOR_TYPE.name);
    }

    /** An int preference delegate keyed by the property name. */
    public static final class IntPreference {
        private final int defaultValue;

        IntPreference(int defaultValue) {
            this.defaultValue = defaultValue;
        }

        public int getValue(KProperty property) {
            // The stored key is the property's name, not a PreferenceKey.
            return appPreferences.getInt(property.getName(), defaultValue);
        }

        public void setValue(KProperty property, Object value) {
            // value must be an Integer, or the cast throws ClassCastException. apply() writes in
            // the background, and the in-memory store already shows the new value.
            appPreferences.edit().putInt(property.getName(), ((Integer) value).intValue()).apply();
        }
    }
}
