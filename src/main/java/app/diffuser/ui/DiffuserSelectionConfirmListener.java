/*
 * Positive-button handler for the dialog that confirms a diffuser choice. It records an analytics
 * event, stores the selected diffuser through LightManager, navigates up from the selection screen
 * and dismisses the dialog. The fragment and the choice are captured at construction, so each
 * instance confirms exactly the diffuser it was built with.
 */
package app.diffuser.ui;

import android.content.DialogInterface;

import app.analytics.Analytics2;
import app.camera.Diffuser;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.DiffuserSelectionFragment;
import app.light.LightManager;
import helpers.FragmentHelper;
import kotlin.reflect.KProperty;
import app.garnevel.VibratorHolder;

public final class DiffuserSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final DiffuserSelectionFragment this$0;
    public final Diffuser $selected;

    public DiffuserSelectionConfirmListener(DiffuserSelectionFragment diffuserSelectionFragment, Diffuser diffuser) {
        this.this$0 = diffuserSelectionFragment;
        this.$selected = diffuser;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty[] kPropertyArr = DiffuserSelectionFragment.delegatedProperties;
        DiffuserSelectionFragment diffuserSelectionFragment = this.this$0;
        Intrinsics.checkNotNullParameter(diffuserSelectionFragment, "this$0");
        Diffuser diffuser = this.$selected;
        // Both captured values are null-checked before any side effect runs.
        Intrinsics.checkNotNullParameter(diffuser, "$selected");
        Analytics2 analytics2 = VibratorHolder.vibratePattern;
        Analytics2.trackEvent();
        // Stored before navigation and dismissal, so both of those steps happen after the new
        // value is set.
        LightManager.setDiffuser(diffuser);
        FragmentHelper.navigateUp(diffuserSelectionFragment);
        // Dismissal comes last, after the fragment has already been asked to navigate up.
        dialogInterface.dismiss();
    }
}
