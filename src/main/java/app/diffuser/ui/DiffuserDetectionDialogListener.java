/*
 * Dialog button handler for the diffuser detection screen, with the branch picked by an action
 * code set at construction. Action 0 turns diffuser detection off through LightManager, navigates
 * up, and shows a long toast saying detection is off. Any other action only navigates up. The
 * dialog's own button index is ignored, so each dialog button needs its own instance.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

import android.content.DialogInterface;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.DiffuserDetectionFragment;
import app.light.LightManager;
import helpers.FragmentHelper;
import kotlin.reflect.KProperty;

public final class DiffuserDetectionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DiffuserDetectionFragment fragment;

    public DiffuserDetectionDialogListener(DiffuserDetectionFragment diffuserDetectionFragment, int i) {
        this.action = i;
        this.fragment = diffuserDetectionFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The branch comes from the stored action, not from the which-button argument i.
        int i2 = this.action;
        Object obj = this.fragment;
        switch (i2) {
            case 0:
                KProperty[] kPropertyArr = DiffuserDetectionFragment.delegatedProperties;
                DiffuserDetectionFragment diffuserDetectionFragment = (DiffuserDetectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserDetectionFragment, "this$0");
                LightManager lightManager = LightManager.INSTANCE;
                // Detection is switched off before navigation, so the setting changes even if the
                // later steps throw.
                LightManager.setDiffuserDetection(false);
                FragmentHelper.navigateUp(diffuserDetectionFragment);
                // requireContext runs after navigating up and throws IllegalStateException if the
                // fragment is no longer attached by then. Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(diffuserDetectionFragment.requireContext(), diffuserDetectionFragment.getString(R.string.toast_diffuser_detection_off), 1).show();
                return;
            default:
                KProperty[] kPropertyArr2 = DiffuserDetectionFragment.delegatedProperties;
                DiffuserDetectionFragment diffuserDetectionFragment2 = (DiffuserDetectionFragment) obj;
                Intrinsics.checkNotNullParameter(diffuserDetectionFragment2, "this$0");
                FragmentHelper.navigateUp(diffuserDetectionFragment2);
                return;
        }
    }
}
