/*
 * Holds the disable-touches mode, plus the flags and pending content of the main screen's upsell
 * sheet, in static fields.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

/**
 * "Disable touches" mode: while touchDisabledState holds true the screen ignores touches and the
 * volume keys turn the mode off (MainActivity.onKeyDown). disableTouches is the same state.
 */
public final class DisableTouchesState {
    public static final MutableLiveData<Boolean> touchDisabledState = new MutableLiveData<>(Boolean.FALSE);
    /**
     * The same LiveData object, so a value set through either name is seen through both.
     */
    public static final MutableLiveData<Boolean> disableTouches = touchDisabledState;
    public static boolean disableTouchesFlag;
    public static boolean upsellShown;
    public static boolean sheetShowing;
    public static Object pendingSheet;

    public static boolean isTouchDisabled() {
        // A null value counts as not disabled.
        return Boolean.TRUE.equals(touchDisabledState.getValue());
    }

    /** Core selection was shown (set by CoreSelectionFragment, reset when onboarding restarts). */
    public static boolean isActive() {
        return disableTouchesFlag;
    }
}
