/*
 * Keeps the main screen's session state in static fields shared across the app. They last as long
 * as the process and are not saved, so a new process starts from these initial values.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;
import app.model.OnboardingStep;

/** Main-screen session state: the onboarding step shown, pending prompts and the info overlay. */
public final class AppState {
    /** The onboarding step on screen (NOT_ONBOARDING when none). */
    public static OnboardingStep currentStep = OnboardingStep.NOT_ONBOARDING;
    public static final OnboardingStep defaultStep = OnboardingStep.NOT_ONBOARDING;
    /** A step to return to once the camera permission answer arrives. */
    public static OnboardingStep pendingStep = defaultStep;
    public static boolean isOnboarding;
    public static boolean showProTip;
    public static boolean skipButtonVisible;
    public static boolean holdModeOnboardingPending;
    /** The prompt the alert screen shows next. */
    public static Object currentPrompt;
    public static boolean promptShown;
    /**
     * Starts as FALSE, so getValue is not null unless null is set; setValue must run on the main
     * thread.
     */
    public static final MutableLiveData<Boolean> overlayVisible = new MutableLiveData<>(Boolean.FALSE);

    public static boolean isPromptActive() {
        return currentPrompt != null;
    }
}
