/*
 * Carries deferred work for a fragment from a timer thread onto that fragment's UI thread. The
 * kind decides both the fragment type the target is cast to and the check run first. Kind 0 posts
 * step 2 of MainFragmentStepRunnable when the overlay is open outside onboarding. Kind 1, while
 * LightManager reports paused, logs the viewed event, saves holdModeOnboardingViewed and posts
 * step 5. Any other kind posts a DispatchRunnable of kind 24 for a diffuser detection fragment.
 */
package app.main;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.dispatch2.DispatchRunnable;

import app.light.LightManager;

import app.model.OnboardingStep;

import prefs.PreferenceKey;

import app.state.AppState;
import app.state.OverlayState;
import app.state.OverlayStateHolder;

import app.garnevel.AnalyticsHolder;

import app.ui.feature.AppSettings;

import app.ui3.AppUtils;

import kotlin.collections.MapsKt;

import io.lightray.garnevel.diffuser.DiffuserDetectionFragment;
import io.lightray.garnevel.main.view.MainFragment;

import java.util.TimerTask;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Timer callback that hands its work for the target fragment to the UI thread, chosen by kind.
public final class FragmentTimerTask extends TimerTask {
    /**
     * Equals 0, the kind handled by the first case.
     */
    public static final int DEFAULT_KIND;
    public final int kind;
    public final Fragment target;

    static {
        DEFAULT_KIND = 0;
    }

    public FragmentTimerTask(int kind, Fragment baseFragment) {
        this.kind = kind;
        this.target = baseFragment;
    }

    /**
     * This runs on the Timer's thread, so every UI change is posted with runOnUiThread rather than
     * done here.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Fragment baseFragment = this.target;
        switch (kind) {
            case 0:
                // The target must be a MainFragment for kinds 0 and 1 and a
                // DiffuserDetectionFragment otherwise, or the cast throws.
                final MainFragment mainFragment = (MainFragment) baseFragment;
                // isAdded is checked first so requireActivity cannot throw for a detached
                // fragment.
                if (mainFragment.isAdded() && OverlayStateHolder.state == OverlayState.OPEN && AppState.currentStep == OnboardingStep.NOT_ONBOARDING) {
                    mainFragment.requireActivity().runOnUiThread(new MainFragmentStepRunnable(mainFragment, 2));
                    return;
                }
                return;
            case 1:
                LightManager lightManager = LightManager.INSTANCE;
                if (LightManager.isPaused()) {
                    AnalyticsHolder.logger.trackProperties("Onboarding viewed", MapsKt.mapOf(new Pair("With Pro Tip", Boolean.TRUE)));
                    AppSettings.instance.getClass();
                    SharedPreferences sharedPreferences = AppSettings.preferences;
                    // Unset preferences throw an uninitialized property error instead of skipping
                    // the step, so neither the event's follow-up nor step 5 happens.
                    if (sharedPreferences != null) {
                        AppUtils.putBoolean(sharedPreferences, PreferenceKey.holdModeOnboardingViewed, true);
                        baseFragment.requireActivity().runOnUiThread(new MainFragmentStepRunnable((MainFragment) baseFragment, 5));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                return;
            default:
                final DiffuserDetectionFragment diffuserDetectionFragment = (DiffuserDetectionFragment) baseFragment;
                if (diffuserDetectionFragment.isAdded()) {
                    diffuserDetectionFragment.requireActivity().runOnUiThread(new DispatchRunnable(24, diffuserDetectionFragment));
                    return;
                }
                return;
        }
    }
}
