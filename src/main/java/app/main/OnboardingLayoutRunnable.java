/*
 * Places the two onboarding overlays around the fragment's song list. When run, it reads the
 * list's on-screen y position and slides the top overlay so it ends a margin above the list. It
 * slides the bottom overlay so it covers from a margin below the list to the given height, and
 * both moves use 300 as the duration argument. OnboardingStepAction posts it for step 5 with the
 * 16 dp margin and the root view height.
 */
package app.main;

import android.widget.LinearLayout;

import app.util.CollectionUtils;

import io.lightray.garnevel.main.view.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class OnboardingLayoutRunnable implements Runnable {
    /**
     * Full root view height, used as the lower bound for the bottom overlay.
     */
    public final /* synthetic */ int height;
    /**
     * Gap in pixels left between each overlay and the list.
     */
    public final /* synthetic */ int offset;
    public final /* synthetic */ MainFragment fragment;

    /**
     * The argument order is offset then height, which differs from the field order above.
     */
    public OnboardingLayoutRunnable(MainFragment mainFragment, int n, int n2) {
        this.fragment = mainFragment;
        this.offset = n;
        this.height = n2;
    }

    @Override
    public final void run() {
        MainFragment mainFragment = this.fragment;
        int i = this.offset;
        int i2 = this.height;
        Intrinsics.checkNotNullParameter(mainFragment, "$this_showOnboardingViewsForStep");
        int[] iArr = new int[2];
        mainFragment.requireBinding().recyclerView.getLocationOnScreen(iArr);
        LinearLayout linearLayout = mainFragment.requireBinding().onboardingViewTop;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "onboardingViewTop");
        // Top target is the list's top minus the gap; a list at y = 400 with a 32 px gap gives
        // 368.
        CollectionUtils.slide(linearLayout, iArr[1] - i, 300L);
        LinearLayout linearLayout2 = mainFragment.requireBinding().onboardingViewBottom;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "onboardingViewBottom");
        // Bottom target is the space below the list minus the gap. With height 2000, list top 400,
        // list height 1000 and gap 32, it is 2000 - (400 + 1000 + 32) = 568.
        CollectionUtils.slide(linearLayout2, i2 - (iArr[1] + mainFragment.requireBinding().recyclerView.getMeasuredHeight() + i), 300L);
    }
}
