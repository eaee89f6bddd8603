/*
 * Static helpers the main screen's listeners call. They cover the NavController lookup, making the
 * top and bottom onboarding panels visible before a step is laid out, and handing on to
 * MainFragment.showStartupPrompts.
 */
package app.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import io.lightray.garnevel.main.view.MainFragment;

/** Helpers of the main screen's onboarding (and the NavController lookup its listeners use). */
public final class OnboardingHelper {
    private OnboardingHelper() {
    }

    public static NavController getNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment has no NavController, as
        // NavHostFragment.findNavController does.
        return NavHostFragment.findNavController(fragment);
    }

    /** Shows the onboarding panels (gone until the first step) before a step lays them out. */
    public static void prepareOnboarding(MainFragment fragment) {
        // Both panels are made visible together, so a step can position either one.
        fragment.requireBinding().onboardingViewTop.setVisibility(View.VISIBLE);
        fragment.requireBinding().onboardingViewBottom.setVisibility(View.VISIBLE);
    }

    /** Goes on with whatever the main screen has due next (onboarding step, pro tip, prompt). */
    public static void continueOnboarding(MainFragment fragment) {
        MainFragment.showStartupPrompts(fragment);
    }
}
