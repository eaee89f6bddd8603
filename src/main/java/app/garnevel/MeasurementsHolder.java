/*
 * Keeps one boolean flag in AppSettings.preferences. confirm sets it with apply, which makes it
 * visible to isConfirmed at once and saves it later; before the first confirm, isConfirmed gives
 * false.
 */
package app.garnevel;

import app.ui.feature.AppSettings;

/**
 * Whether the user has confirmed the updated-measurements notice; stored in the app preferences.
 */
public final class MeasurementsHolder {
    static final String CONFIRMED_KEY = "measurementsUpdateConfirmed";

    public static void confirm() {
        AppSettings.preferences.edit().putBoolean(CONFIRMED_KEY, true).apply();
    }

    public static boolean isConfirmed() {
        return AppSettings.preferences.getBoolean(CONFIRMED_KEY, false);
    }
}
