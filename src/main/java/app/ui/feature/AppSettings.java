/*
 * Static accessors over the app's SharedPreferences: each getter reads one PreferenceKey through
 * AppUtils. Two of them also write back: the launch counter and the version name. The preferences
 * field must be assigned before any accessor runs. Getters that check it throw an
 * uninitialized-property error naming appPreferences when it is null; the others hand it straight
 * to AppUtils. Two boolean settings are read through delegates, each paired with a KProperty
 * reference built in the static initializer. The choice of default keys follows LightManager's
 * current sensor type.
 */
package app.ui.feature;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceKey;

import android.content.SharedPreferences;
import android.graphics.PointF;

import app.light.LightManager;

import app.ui3.AppUtils;

import measurement.MeasurementSourceType;

import java.util.List;

public final class AppSettings {
    /**
     * Must be set before any getter is called; the null checks below report it under the name
     * appPreferences.
     */
    public static SharedPreferences preferences;

    public static SharedPreferences appPreferences;

    public static final AppSettings INSTANCE = new AppSettings();

    public static final AppSettings instance = INSTANCE;

    /**
     * Order matters: isLatchingHoldMode reads slot 0 and isSpeechMode reads slot 1.
     */
    public static final KProperty[] propertyDelegates;

    static {
        // Each reference names a property and its JVM getter signature, and is passed as the
        // second argument to the matching delegate's a call.
        MutablePropertyReference1Impl latchingHoldModeProperty = new MutablePropertyReference1Impl(AppSettings.class, "isLatchingHoldMode", "isLatchingHoldMode()Z", 0);
        propertyDelegates = new KProperty[]{latchingHoldModeProperty, new MutablePropertyReference1Impl(AppSettings.class, "isSpeechMode", "isSpeechMode()Z", 0)};
    }

    public static final l5.a_2 latchingHoldModeDelegate = new l5.a_2();

    public static final l5.a_2 speechModeDelegate = new l5.a_2();

    /**
     * These aliases point at the same two delegate instances, so every name reaches the same
     * object.
     */
    public static final l5.a_2 firstProFlag = latchingHoldModeDelegate;
    public static final l5.a_2 latchingHoldDelegate = latchingHoldModeDelegate;
    public static final l5.a_2 secondProFlag = speechModeDelegate;
    public static final KProperty[] $$delegatedProperties = propertyDelegates;
    public static final KProperty[] delegatedProperties = propertyDelegates;

    // Counted once per start of the app (Garnevel.onCreate).
    public static int launchCount() {
        return AppUtils.getInt(preferences, PreferenceKey.LAUNCH_COUNT);
    }

    /** The properties sent with the onboarding events: the launch count. */
    public static java.util.Map<String, Object> getAnalyticsProperties() {
        // The count is read fresh on each call, so the one-entry map reflects any countLaunch made
        // since the previous call.
        return java.util.Collections.singletonMap("Launch Count", launchCount());
    }

    public static void countLaunch() {
        // Reads the current count and writes it back plus one, so 4 becomes 5.
        AppUtils.putInt(preferences, PreferenceKey.LAUNCH_COUNT, launchCount() + 1);
    }

    // The install source stored once from the Play Store's install referrer.
    public static String installReferrer() {
        return AppUtils.getStringOrNull(preferences, PreferenceKey.INSTALL_SOURCE);
    }

    public static String getStoredInstallSource() {
        return installReferrer();
    }

    public static boolean isOnboardingCompleted() {
        return AppUtils.getBooleanOrFalse(preferences, PreferenceKey.onboardingCompleted);
    }

    // The front camera has been set up for measuring (core selection done).
    public static boolean isFrontCameraReady() {
        return AppUtils.getBooleanOrFalse(preferences, PreferenceKey.cameraSetupCompleted);
    }

    // The position indication (spirit level) setting.
    public static boolean isLevelEnabled() {
        return AppUtils.getBooleanOrFalse(preferences, PreferenceKey.positionIndicationKey);
    }

    public final boolean isSpiritLevel() {
        return isLevelEnabled();
    }

    public static int getCameraIndex() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return AppUtils.getInt(sharedPreferences, PreferenceKey.CAMERA_INDEX);
        }
        // throwUninitializedPropertyAccessException always throws; the throw null after it only
        // gives Java a terminating statement on this path.
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public static String getVersionName() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        PreferenceKey preferenceKey = PreferenceKey.VERSION_NAME;
        // On a missing key, the first call stores the fixed default string, so later calls find it
        // in preferences.
        String stringOrNull = AppUtils.getStringOrNull(sharedPreferences, preferenceKey);
        if (stringOrNull != null) {
            return stringOrNull;
        }
        SharedPreferences sharedPreferences2 = preferences;
        if (sharedPreferences2 != null) {
            AppUtils.putString(sharedPreferences2, preferenceKey, "1.0.2");
            return "1.0.2";
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public static String getStoredString() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return AppUtils.getStringOrNull(sharedPreferences, PreferenceKey.STORED_STRING);
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public static PreferenceKey getDefaultKey() {
        LightManager lightManager = LightManager.INSTANCE;
        // Camera measurement selects the CAM_* keys and any other sensor type selects the LIGHT_*
        // keys; getDefaultAltKey applies the same rule to the alternate keys.
        return LightManager.getSensorType() == MeasurementSourceType.CAM ? PreferenceKey.CAM_DEFAULT : PreferenceKey.LIGHT_DEFAULT;
    }

    public static PreferenceKey getDefaultAltKey() {
        LightManager lightManager = LightManager.INSTANCE;
        return LightManager.getSensorType() == MeasurementSourceType.CAM ? PreferenceKey.CAM_DEFAULT_ALT : PreferenceKey.LIGHT_DEFAULT_ALT;
    }

    public static PointF getSavedPoint() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        String stringOrNull = AppUtils.getStringOrNull(sharedPreferences, PreferenceKey.SAVED_POINT);
        if (stringOrNull == null) {
            return null;
        }
        // Stored as "x|y"
        List coordinates = StringsKt.split(stringOrNull, new String[]{"|"}, false, 0);
        return new PointF(Float.parseFloat((String) coordinates.get(0)), Float.parseFloat((String) coordinates.get(1)));
    }

    public static boolean isFlagGEnabled() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return AppUtils.getBooleanOrFalse(sharedPreferences, PreferenceKey.FLAG_G);
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public static boolean isFlagHEnabled() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return AppUtils.getBooleanOrFalse(sharedPreferences, PreferenceKey.FLAG_H);
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public static boolean isFlagJEnabled() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return AppUtils.getBooleanOrFalse(sharedPreferences, PreferenceKey.FLAG_J);
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public final boolean isLatchingHoldMode() {
        // The delegate receives this object and the slot 0 reference; its result is cast to
        // Boolean and unboxed, so a null result throws NullPointerException.
        return ((Boolean) latchingHoldModeDelegate.a(this, propertyDelegates[0])).booleanValue();
    }

    public final boolean isSpeechMode() {
        return ((Boolean) speechModeDelegate.a(this, propertyDelegates[1])).booleanValue();
    }
}
