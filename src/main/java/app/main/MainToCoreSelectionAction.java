/*
 * Navigation directions from the main screen to core selection, carrying two flags as arguments.
 */
package app.main;

import io.lightray.garnevel.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class MainToCoreSelectionAction implements NavDirections {
    public final boolean enforcedMode;
    public final boolean openedFromSettings;

    public MainToCoreSelectionAction(boolean enforcedMode, boolean openedFromSettings) {
        this.enforcedMode = enforcedMode;
        this.openedFromSettings = openedFromSettings;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mainFragment_to_coreSelectionFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle with both flags under keys equal to the field names.
        Bundle bundle = new Bundle();
        bundle.putBoolean("enforcedMode", this.enforcedMode);
        bundle.putBoolean("openedFromSettings", this.openedFromSettings);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainToCoreSelectionAction)) {
            return false;
        }
        MainToCoreSelectionAction mainToCoreSelectionAction = (MainToCoreSelectionAction) obj;
        // Two actions are equal only when both flags match; the action id is fixed, so it is not
        // compared.
        if (this.enforcedMode != mainToCoreSelectionAction.enforcedMode) {
            return false;
        }
        return this.openedFromSettings == mainToCoreSelectionAction.openedFromSettings;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 times the first plus the second. With enforcedMode true and
        // openedFromSettings false this is 1231 times 31 plus 1237, which is 39398.
        return Boolean.hashCode(this.openedFromSettings) + (Boolean.hashCode(this.enforcedMode) * 31);
    }

    @Override
    public final String toString() {
        return "ActionMainFragmentToCoreSelectionFragment(enforcedMode=" + this.enforcedMode + ", openedFromSettings=" + this.openedFromSettings + ")";
    }
}
