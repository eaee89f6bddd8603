/*
 * Routes taps on the get-diffuser screen's buttons by the action number fixed at construction.
 * Action 0 pops the screen; the other actions open a web page through analytics.Analytics using
 * the fragment's activity.
 */
package app.diffuser.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import io.lightray.garnevel.diffuser.GetDiffuserFragment;

/**
 * Buttons of the get-diffuser screen: 0 closes it, 1 opens the accessory's page, 2 the page on
 * using paper.
 */
public final class GetDiffuserClickListener implements View.OnClickListener {
    public final int action;
    public final GetDiffuserFragment fragment;

    public GetDiffuserClickListener(GetDiffuserFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                analytics.Analytics.openWebPage("/diffuser/", "get-diffuser-screen", this.fragment.requireActivity(), false);
                return;
            // Any action other than 0 and 1 lands here, so 2 and every larger number open the
            // paper section. requireActivity throws if the fragment is no longer attached.
            default:
                analytics.Analytics.openWebPageAnchor(this.fragment.requireActivity(), "/diffuser/usage/", "get-diffuser-screen", "#paper");
                return;
        }
    }
}
