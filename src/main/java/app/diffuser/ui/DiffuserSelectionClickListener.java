/*
 * Click handler for the diffuser selection screen, with four actions chosen at construction.
 * Action 0 records an event and opens the diffuser-required web guide. Actions 1 and 2 hand the
 * paper or accessory diffuser choice to the fragment's onDiffuserSelected. Any other action
 * navigates up. This listener does not call LightManager itself; in this package the diffuser is
 * stored by DiffuserSelectionConfirmListener.
 */
package app.diffuser.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import app.analytics.Analytics2;
import app.camera.Diffuser;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.DiffuserSelectionFragment;
import io.lightray.garnevel.models.Guide;
import helpers.FragmentHelper;
import kotlin.reflect.KProperty;
import app.garnevel.VibratorHolder;
import common.GarnevelUtils;

public final class DiffuserSelectionClickListener implements View.OnClickListener {
    /**
     * 0 opens the guide, 1 selects PAP_80, 2 selects ACCESSORY, and any other value navigates up.
     */
    public final int action;
    public final DiffuserSelectionFragment fragment;

    public DiffuserSelectionClickListener(DiffuserSelectionFragment diffuserSelectionFragment, int i) {
        this.action = i;
        this.fragment = diffuserSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = DiffuserSelectionFragment.delegatedProperties;
                DiffuserSelectionFragment diffuserSelectionFragment = (DiffuserSelectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserSelectionFragment, "this$0");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                Analytics2.trackEvent();
                Guide guide = Guide.DIFFUSER_REQUIRED;
                Intrinsics.checkNotNullParameter(guide, "initialGuide");
                // Uses the same guide as the diffuser-required screen, but through this screen's
                // own navigation action class.
                DiffuserSelectionToWebviewAction guideAction = new DiffuserSelectionToWebviewAction(guide, "");
                GarnevelUtils.navigate(NavHostFragment.findNavController(diffuserSelectionFragment), guideAction);
                return;
            case 1:
                KProperty[] kPropertyArr2 = DiffuserSelectionFragment.delegatedProperties;
                DiffuserSelectionFragment diffuserSelectionFragment2 = (DiffuserSelectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserSelectionFragment2, "this$0");
                // Only the paper constant is passed; what happens next, such as a confirmation, is
                // left to the fragment.
                diffuserSelectionFragment2.onDiffuserSelected(Diffuser.PAP_80);
                return;
            case 2:
                KProperty[] kPropertyArr3 = DiffuserSelectionFragment.delegatedProperties;
                DiffuserSelectionFragment diffuserSelectionFragment3 = (DiffuserSelectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserSelectionFragment3, "this$0");
                // Same path as the paper choice, with the accessory constant.
                diffuserSelectionFragment3.onDiffuserSelected(Diffuser.ACCESSORY);
                return;
            default:
                KProperty[] kPropertyArr4 = DiffuserSelectionFragment.delegatedProperties;
                DiffuserSelectionFragment diffuserSelectionFragment4 = (DiffuserSelectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserSelectionFragment4, "this$0");
                FragmentHelper.navigateUp(diffuserSelectionFragment4);
                return;
        }
    }
}
