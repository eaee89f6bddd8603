/*
 * Navigation action to the diffuser screen that carries one showPaperOnTop flag in its argument
 * bundle.
 */
package app.ui;

import io.lightray.garnevel.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class GetDiffuserFragmentAction implements NavDirections {
    /**
     * Fixed at false for every instance, so any two instances are equal, share one hash code, and
     * getArguments always stores false.
     */
    public final boolean showPaperOnTop = false;

    @Override
    public final int getActionId() {
        return R.id.action_accessoryUpsellFragment_to_getDiffuserFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to it do not reach later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showPaperOnTop", this.showPaperOnTop);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDiffuserFragmentAction)) {
            return false;
        }
        if (this.showPaperOnTop == ((GetDiffuserFragmentAction) obj).showPaperOnTop) {
            return true;
        }
        return false;
    }

    /**
     * Matches equals: the hash depends only on the flag.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.showPaperOnTop);
    }

    public final String toString() {
        return "ActionAccessoryUpsellFragmentToGetDiffuserFragment(showPaperOnTop=" + this.showPaperOnTop + ")";
    }
}
