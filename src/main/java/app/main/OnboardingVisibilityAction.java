/*
 * Carries out one of two onboarding follow-up actions on MainFragment, chosen by mode. Mode 0
 * slides the top overlay to -5 over 350 if the binding and the view still exist. Any other mode
 * starts GarnevelUtils.startActivationAnimation on the fragment, and OnboardingStepAction passes
 * mode 1 to run this after its play-step image fade. Both modes return Unit.
 */
package app.main;

import android.widget.LinearLayout;

import common.GarnevelUtils;
import app.ui.binding.MainScreenBinding;
import app.util.CollectionUtils;

import io.lightray.garnevel.main.view.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class OnboardingVisibilityAction implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MainFragment fragment;

    public OnboardingVisibilityAction(MainFragment mainFragment, int n) {
        this.mode = n;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MainFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "$this_hideOnboarding");
                MainScreenBinding binding = fragment.getBinding();
                // A fragment whose view is already gone gets no slide and no error.
                if (binding != null) {
                    LinearLayout onboardingViewTop = binding.onboardingViewTop;
                    if (onboardingViewTop != null) {
                        CollectionUtils.slide(onboardingViewTop, -5, 350L);
                    }
                }
                break;
            // Every non-zero mode, not only 1, starts the activation animation.
            default:
                Intrinsics.checkNotNullParameter(fragment, "$this_showOnboardingViewsForStep");
                GarnevelUtils.startActivationAnimation(fragment);
        }
        return unit;
    }
}
