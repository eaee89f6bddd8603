/*
 * Handles the three buttons of the diffuser-required screen by an action code fixed at
 * construction. Action 0 navigates up. Action 1 records an analytics event and opens the web guide
 * for the diffuser-required topic. Any other action records an event and opens the get-diffuser
 * screen with showPaperOnTop set to true.
 */
package app.diffuser.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import app.analytics.Analytics2;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.DiffuserRequiredFragment;
import io.lightray.garnevel.models.Guide;
import helpers.FragmentHelper;
import kotlin.reflect.KProperty;
import app.garnevel.VibratorHolder;
import common.GarnevelUtils;

public final class DiffuserRequiredClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen, 1 opens the guide, and any other value opens the get-diffuser screen.
     */
    public final int action;
    public final DiffuserRequiredFragment fragment;

    public DiffuserRequiredClickListener(DiffuserRequiredFragment diffuserRequiredFragment, int i) {
        this.action = i;
        this.fragment = diffuserRequiredFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = DiffuserRequiredFragment.delegatedProperties;
                DiffuserRequiredFragment diffuserRequiredFragment = (DiffuserRequiredFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserRequiredFragment, "this$0");
                FragmentHelper.navigateUp(diffuserRequiredFragment);
                return;
            case 1:
                KProperty[] kPropertyArr2 = DiffuserRequiredFragment.delegatedProperties;
                DiffuserRequiredFragment diffuserRequiredFragment2 = (DiffuserRequiredFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserRequiredFragment2, "this$0");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                // The event is recorded before navigation is attempted.
                Analytics2.trackEvent();
                // DIFFUSER_REQUIRED picks the guide the web view opens first; the selection
                // screen's guide button passes the same value.
                Guide guide = Guide.DIFFUSER_REQUIRED;
                Intrinsics.checkNotNullParameter(guide, "initialGuide");
                DiffuserRequiredToWebviewAction guideAction = new DiffuserRequiredToWebviewAction(guide, "");
                GarnevelUtils.navigate(NavHostFragment.findNavController(diffuserRequiredFragment2), guideAction);
                return;
            default:
                KProperty[] kPropertyArr3 = DiffuserRequiredFragment.delegatedProperties;
                DiffuserRequiredFragment diffuserRequiredFragment3 = (DiffuserRequiredFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserRequiredFragment3, "this$0");
                Analytics2 analytics22 = VibratorHolder.vibratePattern;
                Analytics2.trackEvent();
                // A new action is built on every tap, and it always carries showPaperOnTop=true.
                ShowDiffuserFragmentAction showDiffuserFragmentAction = new ShowDiffuserFragmentAction();
                GarnevelUtils.navigate(NavHostFragment.findNavController(diffuserRequiredFragment3), showDiffuserFragmentAction);
                return;
        }
    }
}
