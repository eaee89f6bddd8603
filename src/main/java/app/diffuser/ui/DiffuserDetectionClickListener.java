/*
 * Handles the four clickable controls of the diffuser detection screen, chosen by an action code
 * fixed at construction. Codes 0 and 1 both navigate up, and code 2 delegates to the fragment's
 * diffuser button update. Any other code records an analytics event, stops and clears the
 * fragment's diffuser overlay, then navigates to the diffuser instructions screen. The fragment is
 * held strongly for the listener's lifetime.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import app.analytics.Analytics2;
import h4.AnimatorHolder;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.DiffuserDetectionFragment;
import androidx.navigation.ActionOnlyNavDirections;
import helpers.FragmentHelper;
import kotlin.reflect.KProperty;
import app.garnevel.VibratorHolder;
import common.GarnevelUtils;

public final class DiffuserDetectionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 navigate up, 2 updates the diffuser button, and any other value opens the
     * instructions.
     */
    public final int action;
    public final DiffuserDetectionFragment fragment;

    public DiffuserDetectionClickListener(DiffuserDetectionFragment diffuserDetectionFragment, int i) {
        this.action = i;
        this.fragment = diffuserDetectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = DiffuserDetectionFragment.delegatedProperties;
                DiffuserDetectionFragment diffuserDetectionFragment = (DiffuserDetectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserDetectionFragment, "this$0");
                FragmentHelper.navigateUp(diffuserDetectionFragment);
                return;
            case 1:
                KProperty[] kPropertyArr2 = DiffuserDetectionFragment.delegatedProperties;
                DiffuserDetectionFragment diffuserDetectionFragment2 = (DiffuserDetectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserDetectionFragment2, "this$0");
                FragmentHelper.navigateUp(diffuserDetectionFragment2);
                return;
            case 2:
                KProperty[] kPropertyArr3 = DiffuserDetectionFragment.delegatedProperties;
                DiffuserDetectionFragment diffuserDetectionFragment3 = (DiffuserDetectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserDetectionFragment3, "this$0");
                diffuserDetectionFragment3.updateDiffuserButton();
                return;
            default:
                KProperty[] kPropertyArr4 = DiffuserDetectionFragment.delegatedProperties;
                DiffuserDetectionFragment diffuserDetectionFragment4 = (DiffuserDetectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserDetectionFragment4, "this$0");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                // The event is recorded before the overlay is stopped and before navigation is
                // attempted.
                Analytics2.trackEvent();
                AnimatorHolder animatorHolder = diffuserDetectionFragment4.diffuserOverlay;
                // The overlay may already be null, for example after an earlier tap cleared it;
                // only a non-null one is cancelled.
                if (animatorHolder != null) {
                    animatorHolder.cancel();
                }
                // Cleared after cancelling, so the fragment keeps no reference to the stopped
                // animator.
                diffuserDetectionFragment4.diffuserOverlay = null;
                // An action-only direction carries an empty argument bundle, so the instructions
                // screen receives no arguments from here.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_diffuserDetectionFragment_to_diffuserInstructionsFragment);
                GarnevelUtils.navigate(NavHostFragment.findNavController(diffuserDetectionFragment4), directions);
                return;
        }
    }
}
