/*
 * Static-callable helpers of the main screen. showTutorial decides whether the swipe tutorial
 * shows now, waits behind onboarding, or is skipped, and it marks the tutorial as shown in every
 * case.
 */
package app.main

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.model.OnboardingStep
import app.state.AppState
import app.support.FragmentHelper
import app.ui.feature.AppSettings
import io.lightray.garnevel.main.view.MainFragment
import prefs.PreferenceKey

/** Helpers of the main screen's start-up prompts and lifecycle. */
object MainFragmentHelpers {
    @JvmStatic
    fun navController(fragment: MainFragment): NavController = NavHostFragment.findNavController(fragment)

    /** Closes the popup overlay (the touch lock's popup), if it is shown. */
    @JvmStatic
    fun hideOverlay(fragment: MainFragment) {
        // Only a visible overlay is changed; a false or null value is left as it is.
        if (AppState.overlayVisible.value == true) {
            AppState.overlayVisible.value = false
        }
    }

    /**
     * Shows the tutorial on changing the measurement (swipe the pages) once; while the camera steps
     * show, it comes after them (the permission answer shows the pending step).
     */
    @JvmStatic
    fun showTutorial(fragment: MainFragment) {
        // There are three cases. Outside onboarding the step shows now; at an earlier step it
        // waits in pendingStep; at the swipe step or later it is neither shown nor queued.
        if (AppState.currentStep == OnboardingStep.NOT_ONBOARDING) {
            FragmentHelper.showOnboardingStep(fragment, OnboardingStep.SWIPE_TO_CHANGE_MEASUREMENT)
        } else if (AppState.currentStep < OnboardingStep.SWIPE_TO_CHANGE_MEASUREMENT) {
            AppState.pendingStep = OnboardingStep.SWIPE_TO_CHANGE_MEASUREMENT
        }
        // The flag is stored in all three cases, so a queued or skipped tutorial also counts as
        // shown.
        AppSettings.preferences.edit().putBoolean(PreferenceKey.tutorialShown.keyName, true).apply()
    }
}
