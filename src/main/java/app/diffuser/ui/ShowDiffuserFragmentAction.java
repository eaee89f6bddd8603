/*
 * Navigation directions from the diffuser-required screen to the get-diffuser screen, carrying one
 * boolean argument, showPaperOnTop, which is always true. getArguments builds a new Bundle on each
 * call. Equality and hashing depend only on that flag, so any two instances compare equal.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ShowDiffuserFragmentAction implements NavDirections {
    public final boolean showPaperOnTop = true;

    @Override // NavDirections
    public final int getActionId() {
        return R.id.action_diffuserRequiredFragment_to_getDiffuserFragment;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key string must match the argument name declared for the destination.
        bundle.putBoolean("showPaperOnTop", this.showPaperOnTop);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Because showPaperOnTop is always true, any other ShowDiffuserFragmentAction compares
            // equal.
            return (obj instanceof ShowDiffuserFragmentAction) && this.showPaperOnTop == ((ShowDiffuserFragmentAction) obj).showPaperOnTop;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showPaperOnTop);
    }

    @Override
    public final String toString() {
        return "ActionDiffuserRequiredFragmentToGetDiffuserFragment(showPaperOnTop=" + this.showPaperOnTop + ")";
    }
}
