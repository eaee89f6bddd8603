/*
 * Turns taps on main-screen controls into haptic feedback, navigation, tooltip changes or
 * onboarding steps, all acting on the fragment given at construction. Most cases play a light tap
 * through Analytics before doing anything else. Every navigation here goes through
 * FragmentExtensions.navigateSafely with the NavController that CalibrationParser returns for the
 * fragment. Several cases read AppState.currentStep or OverlayStateHolder.state, so what a tap
 * does depends on that shared state at the moment of the click.
 */
package app.main;

import androidx.navigation.ActionOnlyNavDirections;

import android.view.View;

import app.common.Analytics;
import app.extensions.FragmentExtensions;
import app.support.FragmentHelper;
import app.model.OnboardingStep;
import app.garnevel.AnalyticsHolder;
import app.garnevel.VibratorHolder;
import app.state.AppState;
import app.state.OverlayState;
import app.state.OverlayStateHolder;
import app.ui.binding.MainScreenBinding;
import app.util.CollectionUtils;
import app.viewmodel.MainViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.view.MainFragment;
import io.lightray.garnevel.models.Guide;
import kotlin.reflect.KProperty;

/**
 * Click handler chosen by id, with one case per main-screen control. Ids 0 to 12 have their own
 * cases; any other id handles the peaking tooltip button.
 */
public final class MainFragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; it is final, so a listener keeps the same behaviour for its
     * whole lifetime.
     */
    public final int id;
    public final MainFragment fragment;

    public MainFragmentClickListener(MainFragment mainFragment, int i) {
        this.id = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        MainFragment mainFragment = this.fragment;
        // Each case that names the fragment first runs Kotlin's parameter check, which throws
        // NullPointerException for a null fragment; case 12 skips it.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                Analytics analytics2 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                // The action button is disabled before opening the photo tips sheet; nothing in
                // this listener enables it again.
                mainFragment.requireBinding().actionButton.setEnabled(false);
                int returnOrRequestCode = RequestCodes.code;
                ActionOnlyNavDirections sheetDirections = new ActionOnlyNavDirections(R.id.goToTakeGoodPhotoSheet);
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), sheetDirections);
                break;
            case 1:
                KProperty[] kPropertyArr2 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                // Cases 1, 9 and 10 re-show a warning or tooltip without haptic feedback.
                CalibrationParser.showFoldWarning(mainFragment);
                break;
            case 2:
                KProperty[] kPropertyArr3 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                Analytics analytics22 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                int returnOrRequestCode2 = RequestCodes.code;
                ActionOnlyNavDirections sheetDirections2 = new ActionOnlyNavDirections(R.id.goToPeripheralConnectionSheet);
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), sheetDirections2);
                break;
            case 3:
                KProperty[] kPropertyArr4 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                Analytics analytics23 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                MainScreenBinding mainScreenBindingRequireBinding = mainFragment.requireBinding();
                mainScreenBindingRequireBinding.actionButton.setEnabled(false);
                int returnOrRequestCode3 = RequestCodes.code;
                // The overview guide opens in the web view with an empty string as its second
                // argument.
                Guide guide = Guide.GUIDE_OVERVIEW;
                MainToWebviewArgs guideAction = new MainToWebviewArgs(guide, "");
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), guideAction);
                break;
            case 4:
                KProperty[] kPropertyArr5 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                Analytics analytics24 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                // Any running timer on the fragment is cancelled before navigating to the store
                // with the string button.
                FragmentExtensions.cancelTimer(mainFragment);
                mainFragment.requireBinding().actionButton.setEnabled(false);
                int returnOrRequestCode4 = RequestCodes.code;
                MainToStoreAction mainToStoreAction = new MainToStoreAction("button");
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), mainToStoreAction);
                break;
            case 5:
                KProperty[] kPropertyArr6 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                // Ordinal 0 starts the activation animation, 2 shows the light sources, and any
                // other overlay state makes the tap do nothing.
                int ordinal = OverlayStateHolder.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        FragmentExtensions.showLightSources(mainFragment, true);
                    }
                } else {
                    FragmentExtensions.startActivationAnimation(mainFragment);
                }
                break;
            case 6:
                KProperty[] kPropertyArr7 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                Analytics analytics25 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                Analytics analytics = AnalyticsHolder.analytics;
                OnboardingStep onboardingStep = AppState.currentStep;
                // The skip event records the name of the step being left, read before onboarding
                // is finished.
                Intrinsics.checkNotNullParameter(onboardingStep, "step");
                String stepName = onboardingStep.name();
                analytics.trackWithProperties("Onboarding skipped", CollectionUtils.mapOf(new Pair("Step", stepName)));
                FragmentHelper.finishOnboarding(mainFragment);
                break;
            case 7:
                KProperty[] kPropertyArr8 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                // The info card is closed only when the overlay is CLOSED; in other overlay states
                // the tap is ignored, with no haptic either.
                if (OverlayStateHolder.state == OverlayState.CLOSED) {
                    MainViewModel viewModel = mainFragment.viewModel;
                    Intrinsics.checkNotNull(viewModel);
                    viewModel.infoVisible.setValue(Boolean.FALSE);
                    Analytics analytics26 = VibratorHolder.vibratePattern;
                    Analytics.softTap();
                }
                break;
            case 8:
                KProperty[] kPropertyArr9 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                Analytics analytics27 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                // WHY_FRONTCAM advances to the camera access request; GREAT_FINISHED logs the
                // viewed event and then shows the pro tip or finishes; any other step only gives
                // haptic feedback.
                if (AppState.currentStep == OnboardingStep.WHY_FRONTCAM) {
                    FragmentHelper.showOnboardingStep(mainFragment, OnboardingStep.REQUEST_CAM_ACCESS);
                } else if (AppState.currentStep == OnboardingStep.GREAT_FINISHED) {
                    Analytics analytics3 = AnalyticsHolder.analytics;
                    // The event records With Pro Tip as false even when the pro tip follows.
                    analytics3.trackWithProperties("Onboarding viewed", CollectionUtils.mapOf(new Pair("With Pro Tip", Boolean.FALSE)));
                    if (AppState.showProTip) {
                        FragmentHelper.showOnboardingStep(mainFragment, OnboardingStep.PRO_TIP);
                    } else {
                        FragmentHelper.finishOnboarding(mainFragment);
                    }
                }
                break;
            case 9:
                KProperty[] kPropertyArr10 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                CalibrationParser.showDiffuserTooltip(mainFragment);
                break;
            case 10:
                KProperty[] kPropertyArr11 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "$this_run");
                CalibrationParser.showPeakingTooltip(mainFragment);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(mainFragment, "$this_createAddDiffuserTooltip");
                Analytics analytics28 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                // Tapping the diffuser tooltip hides it, disables the action button and opens the
                // get-diffuser sheet.
                CalibrationParser.hideDiffuserTooltip(mainFragment);
                mainFragment.requireBinding().actionButton.setEnabled(false);
                int returnOrRequestCode5 = RequestCodes.code;
                ActionOnlyNavDirections sheetDirections4 = new ActionOnlyNavDirections(R.id.goToGetDiffuserSheet);
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), sheetDirections4);
                break;
            case 12:
                // Unlike the other navigating cases, no fragment null check runs here and the
                // action button stays enabled before opening settings.
                Analytics.lightTap();
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), new ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment));
                break;
            default:
                // Any id not listed above lands here; it hides the peaking tooltip and opens the
                // guide for fixing ambient light sensor peaking.
                Intrinsics.checkNotNullParameter(mainFragment, "$this_showAlsPeakingTooltip");
                Analytics analytics29 = VibratorHolder.vibratePattern;
                Analytics.lightTap();
                CalibrationParser.hidePeakingTooltip(mainFragment);
                mainFragment.requireBinding().actionButton.setEnabled(false);
                int returnOrRequestCode6 = RequestCodes.code;
                Guide guide2 = Guide.FIX_PEAKING_ALS;
                MainToWebviewArgs guideAction2 = new MainToWebviewArgs(guide2, "");
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), guideAction2);
                break;
        }
    }
}
