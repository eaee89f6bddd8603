/*
 * Routes taps on the place-accessory screen's buttons by action number, either on to the crosshair
 * adjustment screen or back up the navigation stack. For action 1 it reads the saved camera
 * position from AppSettings.
 */
package app.diffuser.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.feature.AppSettings;

import io.lightray.garnevel.R;
import io.lightray.garnevel.diffuser.PlaceAccessoryFragment;

/**
 * Buttons of the place-accessory screen: 0 adjusts the crosshairs; 1 does too while no camera
 * position is saved, else it closes the screen like 2.
 */
public final class PlaceAccessoryClickListener implements View.OnClickListener {
    public final int action;
    public final PlaceAccessoryFragment fragment;

    public PlaceAccessoryClickListener(PlaceAccessoryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        // Action 1 with getSavedPoint() null goes to adjustCrosshairsFragment, and action 1 with a
        // saved point goes up. Action 2, or any other number, always goes up.
        if (this.action == 0 || (this.action == 1 && AppSettings.getSavedPoint() == null)) {
            navController.navigate(R.id.adjustCrosshairsFragment);
        } else {
            navController.navigateUp();
        }
    }
}
