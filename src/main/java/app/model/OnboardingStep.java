/*
 * Orders the main screen's onboarding steps.
 */
package app.model;

/**
 * The main screen's onboarding steps in the order they are shown (OnboardingStepAction switches on
 * the ordinal; NOT_ONBOARDING is no step).
 */
public enum OnboardingStep {
    /**
     * Ordinal 0; the shown steps take ordinals 1 (WHY_FRONTCAM) to 8 (PRO_TIP), so inserting or
     * moving a constant changes what the switch on ordinals selects.
     */
    NOT_ONBOARDING,
    WHY_FRONTCAM,
    REQUEST_CAM_ACCESS,
    SWIPE_TO_CHANGE_MEASUREMENT,
    SELECT_LIGHT_SOURCE,
    SWIPE_TO_SEE_ALL_LIGHT_SOURCES,
    TAP_TO_ACTIVATE,
    GREAT_FINISHED,
    PRO_TIP
}
