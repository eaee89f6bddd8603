/*
 * Navigation action from core selection to the updated-measurements screen that carries one
 * showCloseButton flag in its argument bundle.
 */
package app.ui;

import io.lightray.garnevel.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class UpdatedMeasurementsAction implements NavDirections {
    /**
     * Always true, so every instance is equal to every other, and the bundle always asks for the
     * close button.
     */
    public final boolean showCloseButton = true;

    @Override
    public final int getActionId() {
        return R.id.action_coreSelectionFragment_to_updatedMeasurementsFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCloseButton", this.showCloseButton);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedMeasurementsAction)) {
            return false;
        }
        if (this.showCloseButton == ((UpdatedMeasurementsAction) obj).showCloseButton) {
            return true;
        }
        return false;
    }

    /**
     * Depends only on the flag, which keeps it consistent with equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.showCloseButton);
    }

    public final String toString() {
        return "ActionCoreSelectionFragmentToUpdatedMeasurementsFragment(showCloseButton=" + this.showCloseButton + ")";
    }
}
