/*
 * Click handler for the diffuser instructions screen, with one instance per button chosen by an
 * action code. Action 0 records an event and advances the pager by one page with animation; on
 * page index 3 it instead pops the back stack to the main screen. Any other action navigates up.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import app.analytics.Analytics2;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.DiffuserInstructionsFragment;
import helpers.FragmentHelper;
import kotlin.reflect.KProperty;
import app.garnevel.VibratorHolder;

public final class DiffuserInstructionsClickListener implements View.OnClickListener {
    public final int action;
    public final DiffuserInstructionsFragment fragment;

    public DiffuserInstructionsClickListener(DiffuserInstructionsFragment diffuserInstructionsFragment, int i) {
        this.action = i;
        this.fragment = diffuserInstructionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = DiffuserInstructionsFragment.delegatedProperties;
                DiffuserInstructionsFragment diffuserInstructionsFragment = (DiffuserInstructionsFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserInstructionsFragment, "this$0");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                Analytics2.trackEvent();
                // Index 3 is treated as the end of the steps. From page 1 a tap shows page 2,
                // while from page 3 the tap leaves the screen.
                int currentItem = diffuserInstructionsFragment.getBinding().pager.getCurrentItem();
                // The last page leaves the instructions
                if (currentItem == 3) {
                    // With inclusive set to false, this removes every destination above
                    // mainFragment and leaves mainFragment showing.
                    NavHostFragment.findNavController(diffuserInstructionsFragment).popBackStack(R.id.mainFragment, false);
                    return;
                }
                // The true flag requests a smooth scroll to the next page.
                diffuserInstructionsFragment.getBinding().pager.setCurrentItem(currentItem + 1, true);
                return;
            default:
                KProperty[] kPropertyArr2 = DiffuserInstructionsFragment.delegatedProperties;
                DiffuserInstructionsFragment diffuserInstructionsFragment2 = (DiffuserInstructionsFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserInstructionsFragment2, "this$0");
                FragmentHelper.navigateUp(diffuserInstructionsFragment2);
                return;
        }
    }
}
