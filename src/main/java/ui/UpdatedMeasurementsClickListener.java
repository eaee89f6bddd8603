/*
 * One listener class for the screen's three buttons, told apart by the action number fixed at
 * construction.
 */
package ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.garnevel.MeasurementsHolder;
import io.lightray.garnevel.R;
import io.lightray.garnevel.view.UpdatedMeasurementsFragment;

/**
 * Buttons of the updated-measurements screen: 0 and 1 confirm the notice and return to the main
 * screen, 2 (the close button) goes back.
 */
public final class UpdatedMeasurementsClickListener implements View.OnClickListener {
    public final UpdatedMeasurementsFragment fragment;
    public final int action;

    public UpdatedMeasurementsClickListener(UpdatedMeasurementsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 2) {
            // Pops only this screen and does not confirm.
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
        }
        // Confirm runs before navigation, so it is recorded even when mainFragment is not on the
        // back stack and nothing pops.
        MeasurementsHolder.confirm();
        // With inclusive set to false, the main screen stays and everything above it is removed.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.mainFragment, false);
    }
}
