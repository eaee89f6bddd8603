/*
 * Holds the two flags for the navigation action from the settings fragment to the core selection
 * fragment, in the form NavDirections expects. getActionId names that action, and getArguments
 * packs the flags into a Bundle under their field names. equals, hashCode and toString make two
 * instances with the same flags interchangeable.
 */
package app.ui;

import io.lightray.garnevel.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class SettingsToSelectionArgs implements NavDirections {
    public final boolean enforcedMode;
    public final boolean openedFromSettings;

    public SettingsToSelectionArgs(boolean enforcedMode, boolean openedFromSettings) {
        this.enforcedMode = enforcedMode;
        this.openedFromSettings = openedFromSettings;
    }

    @Override // NavDirections
    public final int getActionId() {
        return R.id.action_settingsFragment_to_coreSelectionFragment;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to it do not reach the
        // stored flags.
        Bundle bundle = new Bundle();
        bundle.putBoolean("enforcedMode", this.enforcedMode);
        bundle.putBoolean("openedFromSettings", this.openedFromSettings);
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsToSelectionArgs)) {
            return false;
        }
        SettingsToSelectionArgs settingsToSelectionArgs = (SettingsToSelectionArgs) obj;
        return this.enforcedMode == settingsToSelectionArgs.enforcedMode && this.openedFromSettings == settingsToSelectionArgs.openedFromSettings;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-based combination. With enforcedMode true and openedFromSettings false, the
        // result is 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.openedFromSettings) + (Boolean.hashCode(this.enforcedMode) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionSettingsFragmentToCoreSelectionFragment(enforcedMode=" + this.enforcedMode + ", openedFromSettings=" + this.openedFromSettings + ")";
    }
}
