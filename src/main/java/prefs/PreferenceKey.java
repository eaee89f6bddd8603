/*
 * Lists every preference key. Each constant's stored name is its enum name, with one exception.
 */
package prefs;

/**
 * The keys of the app's preference stores. The same keys are imported as PreferenceKeys and
 * AdvancedReadingsKey from several packages; keyName is the name stored in the preferences.
 */
public enum PreferenceKey {
    /**
     * Renaming a constant changes its stored name, and values saved under the old name are no
     * longer read.
     */
    ACCESSORY_HELP_SHOWN, ADVANCED_READINGS, AUTO_MODE, CAMERA_INDEX, CAMERA_POSITION, CAM_DEFAULT,
    CAM_DEFAULT_ALT, CROSSHAIRS, DEVELOPER_MODE_KEY, DEVICE_ID, DIFFUSER, DIFFUSER_DETECTION,
    DIMMING_LEVEL, FLAG_G, FLAG_H, FLAG_J, INSTALL_SOURCE, INTENSITY_ALS, INTENSITY_CAM,
    INTENSITY_CAM_LIGHT_SOURCE, INTENSITY_UNIT, KEY, LAST_SESSION_VERSION, LAUNCH_COUNT, LIGHT_DEFAULT,
    LIGHT_DEFAULT_ALT, LIGHT_MODE, LIGHT_SOURCE, SAVED_POINT, SENSOR_TYPE, STORED_STRING,
    USE_INTENSITY_ALS, USE_INTENSITY_CAM, VERSION_NAME, ambientSensorUsed, appLanguageKey,
    calibrationDate, calibrationVersion, cameraSetupCompleted, connectId, enabledKey,
    encryptedCalibration, featurePromptShown, firebaseCalChecked, firstProKey,
    holdModeOnboardingViewed, key, lastCacheClearDate, lastFirebaseCalChecked, latchingHoldKey,
    lightSource, onboardingCompleted, positionIndicationKey, proTipShown, purchasedProducts, referralCount,
    reviewPromptInterval, secondProKey, speechModeKey, thirdProKey, tutorialShown, waterNoticeSeen,
    webviewOpened;

    /** proTipShown is stored as holdModeOnboardingViewed: the hold pro tip followed. */
    public final String keyName = name().equals("proTipShown") ? "holdModeOnboardingViewed" : name();
    /**
     * name is the same string as keyName, so proTipShown.name is "holdModeOnboardingViewed" and
     * not the constant's own name(). Both constants therefore share one entry: setting proTipShown
     * to true makes holdModeOnboardingViewed read true.
     */
    public final String name = keyName;
}
