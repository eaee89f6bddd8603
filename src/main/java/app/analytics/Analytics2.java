/*
 * One class serves three roles: logging analytics events and user properties, exposing the shared
 * device data and install-referrer parameters, and triggering haptic feedback. Logging uses
 * AnalyticsHolder.firebaseAnalytics, the device methods use DeviceInfoHolder.deviceData, and
 * haptics use VibratorHolder.vibrator. The first two must be set before use, while a null vibrator
 * is tolerated. Most public names are aliases that forward to logEvent, setProperty or haptic.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.util.Log;
import app.garnevel.AnalyticsHolder;
import app.garnevel.DeviceInfoHolder;
import app.garnevel.VibratorHolder;
import io.lightray.garnevel.models.DeviceData;
import java.util.Collections;
import java.util.Map;

/**
 * The companions of AnalyticsHolder (kind 23: the analytics logger), DeviceInfoHolder (25: device
 * info) and VibratorHolder (27: haptic feedback). Events go to Firebase Analytics and the log.
 */
public final class Analytics2 extends app.common.Analytics {
    public final int kind;

    public Analytics2(int kind, int unused) {
        this.kind = kind;
    }

    // --- kind 23: analytics logger ---

    public final void logEvent(String name, Map<String, ?> properties) {
        Bundle params = new Bundle();
        for (Map.Entry<String, ?> entry : properties.entrySet()) {
            // Every value becomes text: 3 turns into "3" and null into "null", so numeric values
            // arrive as strings.
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The log line shows the map's own toString, not the Bundle.
        Log.i("Analytics", name + " " + properties);
        AnalyticsHolder.firebaseAnalytics.logEvent(name, params);
    }

    public final void logEvent(String name) {
        // No properties means an empty Bundle is sent.
        logEvent(name, Collections.emptyMap());
    }

    public final void log(String name) {
        logEvent(name);
    }

    public final void logMessage(String name) {
        logEvent(name);
    }

    public final void logSimpleEvent(String name) {
        logEvent(name);
    }

    public final void logScreen(String name) {
        logEvent(name);
    }

    public final void track(String name) {
        logEvent(name);
    }

    public final void track(String name, Map<String, ?> properties) {
        logEvent(name, properties);
    }

    public final void trackProperties(String name, Map<String, ?> properties) {
        logEvent(name, properties);
    }

    public final void setProperty(String name, Object value) {
        // A null value is sent as the text "null", never as null.
        AnalyticsHolder.firebaseAnalytics.setUserProperty(name, String.valueOf(value));
    }

    public final void setUserProperty(String name, Object value) {
        setProperty(name, value);
    }

    // --- kind 25: device info ---

    public static DeviceData getDeviceInfo() {
        return DeviceInfoHolder.deviceData;
    }

    public static DeviceData deviceInfo() {
        return getDeviceInfo();
    }

    public final String deviceName() {
        return getDeviceId();
    }

    public static String getDeviceId() {
        // deviceName and the static getDeviceId both give this name from DeviceInfoHolder's device
        // data.
        return getDeviceInfo().getDeviceName();
    }

    /** A utm_* parameter of the install referrer, "unknown" when it has none. */
    public static String referrerParam(String name, String referrer) {
        // The "?" prefix makes the whole referrer parse as a query. For
        // "utm_source=store&utm_medium=ad", utm_medium gives "ad", while utm_campaign or an empty
        // "utm_source=" gives "unknown".
        String value = Uri.parse("?" + referrer).getQueryParameter(name);
        return value == null || value.isEmpty() ? "unknown" : value;
    }

    // --- kind 27: haptic feedback ---

    private static void haptic(int effect) {
        // With no vibrator there is no feedback and no error.
        if (VibratorHolder.vibrator != null) {
            // Any effect other than EFFECT_CLICK falls through to tick.
            if (effect == VibrationEffect.EFFECT_CLICK) {
                VibratorHolder.vibrator.click();
            } else {
                VibratorHolder.vibrator.tick();
            }
        }
    }

    /**
     * Every public haptic method calls click, except trackChange, onSecondaryAction and
     * ensureLoaded, which tick.
     */
    public static void trackTap() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void onPrimaryAction() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void ensureInitialized() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void initialize() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void notifyAction() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void trackEvent() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void vibrate() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void report() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void trackChange() {
        haptic(VibrationEffect.EFFECT_TICK);
    }

    public static void onSecondaryAction() {
        haptic(VibrationEffect.EFFECT_TICK);
    }

    public static void ensureLoaded() {
        haptic(VibrationEffect.EFFECT_TICK);
    }

    public static void sendEvent() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void onOpened() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void onClosed() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    public static void openUpgradePage() {
        haptic(VibrationEffect.EFFECT_CLICK);
    }

    /** The light mode stored under this id (LightManager's start-up mode). */
    public static app.camera.LightMode fromId(int id) {
        return app.camera.LightMode.fromId(id);
    }
}
