/*
 * Handles dialog button clicks by listenerId: 0 and 1 do nothing, 2 cancels the dialog, and any
 * other id opens the upgrade page.
 */
package app.garnevel;

import app.analytics.Analytics2;
import io.lightray.garnevel.view.DeveloperModeFragment;
import io.lightray.garnevel.view.UpgradeFragment;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int listenerId;

    public DialogClickListener(int i) {
        this.listenerId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.listenerId) {
            case 0:
            case 1:
                break;
            case 2:
                DeveloperModeFragment.Companion fragmentArgs = DeveloperModeFragment.Companion;
                dialogInterface.cancel();
                return;
            default:
                // Any id above 2 or below 0 lands here, and the dialog is left as it is.
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                Analytics2.openUpgradePage();
                return;
        }
    }
}
