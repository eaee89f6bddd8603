/*
 * Navigation directions from the main screen to the store, carrying a trigger string.
 */
package app.main;

import io.lightray.garnevel.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import kotlin.jvm.internal.Intrinsics;

public final class MainToStoreAction implements NavDirections {
    /**
     * The action id is kept as a field here, and it is the same for every instance.
     */
    public final int actionId = R.id.action_mainFragment_to_storeFragment;
    public final String trigger;

    public MainToStoreAction(String trigger) {
        // The trigger is rejected when null, which lets hashCode call trigger.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.trigger = trigger;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("trigger", this.trigger);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainToStoreAction)) {
            return false;
        }
        // Only the trigger is compared, since the action id never varies.
        return Intrinsics.areEqual(this.trigger, ((MainToStoreAction) obj).trigger);
    }

    @Override
    public final int hashCode() {
        return this.trigger.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionMainFragmentToStoreFragment(trigger=" + this.trigger + ")";
    }
}
