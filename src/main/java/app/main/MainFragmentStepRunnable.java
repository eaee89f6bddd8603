/*
 * Runs deferred UI and onboarding steps for the main fragment, posted through runOnUiThread or a
 * delayed post. Kind 0 sets the ic_menu_open drawable on the binding's shareButton, 1 hides the
 * binding's recyclerView and marks the overlay closed, 2 shows the tap-to-activate tooltip on the
 * binding's coverImage, 3 saves onboarding as completed, 4 requests the camera permission, and 5
 * finishes onboarding and may queue kind 6. Any other kind continues onboarding. Kind 5 posting
 * kind 6 is the only chain kept inside this class.
 */
package app.main;

import io.lightray.garnevel.R;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import app.analytics.Analytics;

import app.camera2.CameraPermissions;

import app.support.FragmentHelper;

import prefs.PreferenceKey;

import app.state.AppState;
import app.state.OverlayState;
import app.state.OverlayStateHolder;

import app.tooltip.TooltipState;

import app.garnevel.AnalyticsHolder;

import app.ui.binding.MainScreenBinding;

import app.ui.feature.AppSettings;
import app.ui.feature.BalloonFactory;
import app.ui.feature.Defaults;

import app.ui3.AppUtils;

import androidx.lifecycle.LifecycleOwner;

import h4.a_2;
import h4.l_2;

import io.lightray.garnevel.main.view.MainFragment;

import kotlin.jvm.internal.Intrinsics;

// Runs one of the main fragment's deferred UI steps, chosen by kind.
public final class MainFragmentStepRunnable implements java.lang.Runnable {
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentStepRunnable(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override
    public final void run() {
        ImageView logoImage;
        int kind = this.kind;
        MainFragment mainFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(mainFragment, "$this_animateMenuButtonOpen");
                // Steps 0 to 2 read the binding through getBindingOrNull and return quietly when
                // it or the needed view is null, since they may run after a delay.
                MainScreenBinding binding = mainFragment.getBindingOrNull();
                if (!(binding == null || (logoImage = binding.shareButton) == null)) {
                    logoImage.setImageDrawable(ContextCompat.getDrawable(mainFragment.requireContext(), R.drawable.ic_menu_open));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainFragment, "$this_animateLightSourceSelectionClose");
                MainScreenBinding binding2 = mainFragment.getBindingOrNull();
                View logoImage2 = binding2 != null ? binding2.recyclerView : null;
                if (logoImage2 != null) {
                    // 8 is View.GONE, so the list also stops taking space in the layout.
                    logoImage2.setVisibility(8);
                }
                OverlayState previousState = OverlayStateHolder.state;
                // The overlay is marked closed even when the binding was already gone, so the
                // state does not stay open.
                OverlayStateHolder.state = OverlayState.CLOSED;
                return;
            case 2:
                int defaultKind = FragmentTimerTask.DEFAULT_KIND;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_startTapToActivateTimer");
                MainScreenBinding binding3 = mainFragment.getBindingOrNull();
                View lightSourceSelectionCircle = binding3 != null ? binding3.coverImage : null;
                // isAdded is checked because requireContext and getViewLifecycleOwner below need
                // an attached fragment.
                if (lightSourceSelectionCircle == null || !mainFragment.isAdded()) {
                    return;
                }
                // The tooltip is created once and reused while it is kept
                l_2 tooltip = TooltipState.activeSession;
                if (tooltip == null) {
                    Context context = mainFragment.requireContext();
                    LifecycleOwner lifecycleOwner = mainFragment.getViewLifecycleOwner();
                    String text = mainFragment.getString(R.string.tap_to_activate_tooltip);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    tooltip = BalloonFactory.INSTANCE.createTextBalloon(context, lifecycleOwner, text, a_2.BOTTOM);
                }
                TooltipState.activeSession = tooltip;
                // getBinding is used here because the null check above already saw a binding with
                // this view.
                ImageView lightSourceSelectionCircle2 = mainFragment.getBinding().coverImage;
                Intrinsics.checkNotNullExpressionValue(lightSourceSelectionCircle2, "lightSourceSelectionCircle");
                l_2 activeSession = TooltipState.activeSession;
                Intrinsics.checkNotNull(activeSession);
                AppUtils.postImageLoad(lightSourceSelectionCircle2, activeSession);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(mainFragment, "$this_hideOnboarding");
                AppSettings.instance.getClass();
                SharedPreferences sharedPreferences = AppSettings.preferences;
                // Without initialized preferences the step throws, so the completed flag, the
                // sensor and the analytics event are all skipped together.
                if (sharedPreferences != null) {
                    AppUtils.putBoolean(sharedPreferences, PreferenceKey.onboardingCompleted, true);
                    // The sensor is enabled only after the completed flag is saved.
                    MainFragment.enableAmbientLightSensor();
                    AppSettings.instance.getClass();
                    AnalyticsHolder.logger.track("Onboarding completed", AppSettings.getAnalyticsProperties());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            case 4:
                Intrinsics.checkNotNullParameter(mainFragment, "$this_showOnboardingViewsForStep");
                boolean permissionRequested = CameraPermissions.permissionRequested;
                // The launcher must have been registered before this step runs; otherwise the step
                // throws instead of asking for the permission.
                ActivityResultLauncher requestPermissionLauncher = mainFragment.permissionLauncher;
                if (requestPermissionLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                    throw null;
                }
                CameraPermissions.requestPermission(requestPermissionLauncher);
                return;
            case 5:
                int timerKind = FragmentTimerTask.DEFAULT_KIND;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_handleHoldModeOnboardingOverlay");
                // Finishing comes first; when holdModeOnboardingPending is set, onboarding is
                // continued 350 ms later through kind 6.
                FragmentHelper.finishOnboarding(mainFragment);
                if (AppState.holdModeOnboardingPending) {
                    int value = Defaults.DEFAULT_INT;
                    // The delay separates finishing from continuing; kind 6 has no case of its own
                    // and runs through default.
                    Analytics.postDelayed(new MainFragmentStepRunnable(mainFragment, 6), 350L);
                    return;
                }
                return;
            default:
                // Kind 6 and any kind without its own case end up here.
                OnboardingHelper.continueOnboarding(mainFragment);
                return;
        }
    }
}
