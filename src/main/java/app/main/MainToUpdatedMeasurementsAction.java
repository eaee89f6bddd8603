/*
 * Navigation directions from the main screen to the updated measurements screen, with one
 * showCloseButton flag passed as its argument.
 */
package app.main;

import io.lightray.garnevel.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class MainToUpdatedMeasurementsAction implements NavDirections {
    public final boolean showCloseButton;

    public MainToUpdatedMeasurementsAction(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mainFragment_to_updatedMeasurementsFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, holding the flag under the key showCloseButton.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCloseButton", this.showCloseButton);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainToUpdatedMeasurementsAction)) {
            return false;
        }
        // Equality depends only on the flag, because the action id is fixed.
        return this.showCloseButton == ((MainToUpdatedMeasurementsAction) obj).showCloseButton;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(this.showCloseButton);
    }

    @Override
    public final String toString() {
        return "ActionMainFragmentToUpdatedMeasurementsFragment(showCloseButton=" + this.showCloseButton + ")";
    }
}
