/*
 * Handles taps for a MeasurementItem, with four reactions chosen by the action number; each one
 * first calls Analytics2.initialize(). Action 0 stores the current onboarding step as pending and
 * shows the WHY_FRONTCAM step. Action 1 navigates to the UNAVAILABLE_ON_YOUR_DEVICE guide through
 * navigateSafely. Action 2 raises the dimming level and any other action lowers it, with a step
 * size that depends on whether pro was active at app start.
 */
package app.main;

import android.view.View;

import app.analytics.Analytics2;
import app.billing.ProAccessManager;
import common.GarnevelUtils;
import app.support.FragmentHelper;
import app.light.LightManager;
import app.model.MeasurementItem;
import app.model.OnboardingStep;
import app.garnevel.VibratorHolder;
import app.state.AppState;

import io.lightray.garnevel.main.view.MainFragment;
import io.lightray.garnevel.models.Guide;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ViewModelAdjustClickListener implements View.OnClickListener {
    /**
     * Reaction selector; 0 to 2 have their own branches, and any other value lowers the level.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ MeasurementItem viewModel;

    public ViewModelAdjustClickListener(MeasurementItem measurementItem, int n) {
        this.action = n;
        this.viewModel = measurementItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MeasurementItem measurementItem = this.viewModel;
                Intrinsics.checkNotNullParameter(measurementItem, "$currentPageViewModel");
                Analytics2 analytics = VibratorHolder.analytics;
                Analytics2.initialize();
                MainFragment mainFragment = measurementItem.fragment;
                // A missing fragment throws here, before the pending step is changed.
                Objects.requireNonNull(mainFragment);
                OnboardingStep onboardingStep = AppState.currentStep;
                Intrinsics.checkNotNullParameter(onboardingStep, "<set-?>");
                // The step that was current is saved into pendingStep before WHY_FRONTCAM is shown
                // in its place.
                AppState.pendingStep = onboardingStep;
                FragmentHelper.showOnboardingStep(mainFragment, OnboardingStep.WHY_FRONTCAM);
                return;
            case 1:
                MeasurementItem measurementItem2 = this.viewModel;
                Intrinsics.checkNotNullParameter(measurementItem2, "$currentPageViewModel");
                Analytics2 analytics2 = VibratorHolder.analytics;
                Analytics2.initialize();
                int requestCode = RequestCodes.defaultRequest;
                // The guide is opened with an empty string as its second argument.
                MainToWebviewArgs webviewArgs = new MainToWebviewArgs(Guide.UNAVAILABLE_ON_YOUR_DEVICE, "");
                GarnevelUtils.navigateSafely(OnboardingHelper.getNavController(measurementItem2.fragment), webviewArgs);
                return;
            case 2:
                MeasurementItem measurementItem3 = this.viewModel;
                Intrinsics.checkNotNullParameter(measurementItem3, "$viewModel");
                Analytics2 analytics3 = VibratorHolder.analytics;
                Analytics2.initialize();
                ProAccessManager.instance.getClass();
                // Pro users step by an exact quarter, so 3.0 becomes 3.25. Otherwise the sum with
                // 0.51 goes to roundDouble with 0 as its second argument, so 3.0 is passed as
                // 3.51.
                MeasurementItem.setValue(ProAccessManager.getWasProOnAppStart2() ? LightManager.INSTANCE.getDimmingLevel() + 0.25 : GarnevelUtils.roundDouble(LightManager.INSTANCE.getDimmingLevel() + 0.51, 0));
                return;
            // Any action other than 0 to 2 reaches this branch.
            default:
                MeasurementItem measurementItem4 = this.viewModel;
                Intrinsics.checkNotNullParameter(measurementItem4, "$viewModel");
                Analytics2 analytics4 = VibratorHolder.analytics;
                Analytics2.initialize();
                ProAccessManager.instance.getClass();
                // Mirrors the increase: for pro 3.0 becomes 2.75, and otherwise 3.0 - 0.51 = 2.49
                // is passed to roundDouble.
                MeasurementItem.setValue(ProAccessManager.getWasProOnAppStart2() ? LightManager.INSTANCE.getDimmingLevel() - 0.25 : GarnevelUtils.roundDouble(LightManager.INSTANCE.getDimmingLevel() - 0.51, 0));
        }
    }
}
