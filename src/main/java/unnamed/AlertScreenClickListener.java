/*
 * Click listener that pops the prompt screen off the navigation back stack.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import io.lightray.garnevel.view.AlertScreenFragment;

/**
 * Close button of the prompt screen: goes back to the screen that opened it.
 */
public final class AlertScreenClickListener implements View.OnClickListener {
    public final int action;
    public final AlertScreenFragment fragment;

    public AlertScreenClickListener(int action, AlertScreenFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // action is never read, so every instance behaves the same.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
