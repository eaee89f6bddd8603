/*
 * Renders one onboarding step over MainFragment. It runs only while the fragment is added: it pads
 * the top overlay, calls OnboardingHelper.prepareOnboarding, and then, if an activity and a
 * context exist, makes both overlays clickable and turns on onboarding mode. A switch on the step
 * then slides the top and bottom overlays with CollectionUtils.slide, sets their gravity and text,
 * and fades views in. Some steps hand work to other classes: step 2 posts MainFragmentStepRunnable
 * after 700, step 3 passes OnboardingVisibilityAction mode 1 to the last image fade, and step 5
 * posts OnboardingLayoutRunnable. Step 8 turns onboarding mode off again.
 */
package app.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import androidx.fragment.app.FragmentActivity;
import kotlin.NoWhenBranchMatchedException;
import app.support.FragmentHelper;
import app.model.OnboardingStep;
import app.garnevel.AnalyticsHolder;
import app.state.AppState;
import app.ui.binding.MainScreenBinding;
import app.ui.feature.AppException;
import app.ui.feature.Defaults;
import app.ui3.AppUtils;
import app.util.CollectionUtils;

import io.lightray.garnevel.R;
import io.lightray.garnevel.main.view.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class OnboardingStepAction implements Function0 {
    /**
     * Fragment whose binding every step writes to; requireBinding is called many times, so the
     * view must still exist for the whole call.
     */
    public final /* synthetic */ MainFragment fragment;
    /**
     * Step to render; only its ordinal is used to pick a branch.
     */
    public final /* synthetic */ OnboardingStep step;

    public OnboardingStepAction(MainFragment mainFragment, OnboardingStep onboardingStep) {
        this.fragment = mainFragment;
        this.step = onboardingStep;
    }

    @Override
    public final Object invoke() {
        Context context;
        MainFragment mainFragment = this.fragment;
        OnboardingStep onboardingStep = this.step;
        Intrinsics.checkNotNullParameter(mainFragment, "$this_showOnboarding");
        Intrinsics.checkNotNullParameter(onboardingStep, "$step");
        // If the fragment is detached, the call returns Unit without touching any view.
        if (mainFragment.isAdded()) {
            MainScreenBinding binding = mainFragment.getBinding();
            // These nested null checks let the padding be skipped quietly. The requireBinding
            // calls further down have no such guard.
            if (binding != null) {
                LinearLayout linearLayout = binding.onboardingViewTop;
                if (linearLayout != null) {
                    // The top overlay's padding equals the separator height, so its content starts
                    // below the separator. Steps 1 and 7 reset this padding to 0.
                    linearLayout.setPadding(0, mainFragment.requireBinding().separatorOne.getHeight(), 0, 0);
                }
            }
            OnboardingHelper.prepareOnboarding(mainFragment);
            onboardingStep.name();
            FragmentActivity baseActivity = mainFragment.getActivity();
            // If either the activity or the context is missing, only the padding and the
            // preparation above have happened.
            if (baseActivity != null && (context = mainFragment.getContext()) != null) {
                DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(baseActivity);
                // Margin of 16 dp converted to pixels; a density of 2.0 gives 32 and a density of
                // 3.0 gives 48.
                int i2 = (int) (displayMetrics.density * 16.0f);
                // Root height is the target when an overlay should cover the whole screen, and the
                // base from which the bottom overlay's size is computed.
                int height = mainFragment.requireBinding().rootView.getHeight();
                MainScreenBinding requireBinding = mainFragment.requireBinding();
                int color = ContextCompat.getColor(context, R.color.background);
                requireBinding.onboardingViewBottom.setBackgroundColor(color);
                // Both overlays are made clickable so they take taps instead of the views beneath
                // them; step 8 releases the bottom one.
                mainFragment.requireBinding().onboardingViewBottom.setClickable(true);
                mainFragment.requireBinding().onboardingViewTop.setClickable(true);
                // Onboarding mode is switched on for every step here, and only step 8 switches it
                // back off.
                FragmentHelper.setOnboardingMode(mainFragment, true);
                // The skip button fades in only when the shared AppState flag is set.
                if (AppState.skipButtonVisible) {
                    TextView textView = mainFragment.requireBinding().onboardingSkipButton;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "onboardingSkipButton");
                    CollectionUtils.fade(textView, 1.0f, 350L, 0L, null, 12);
                }
                // Cases follow the step's ordinal. Ordinal 0 is rejected, and an ordinal above 8
                // throws NoWhenBranchMatchedException.
                switch (onboardingStep.ordinal()) {
                    // Branches key on ordinal positions, so reordering the OnboardingStep
                    // constants changes the layout each step gets. This step uses a centred top
                    // overlay (gravity 17 is Gravity.CENTER) that slides to the full root height.
                    // Its button and label fades use 350 as the fourth argument, where every other
                    // fade here uses 0.
                    case 1:
                        mainFragment.requireBinding().onboardingViewTop.setPadding(0, 0, 0, 0);
                        mainFragment.requireBinding().onboardingViewTop.setGravity(17);
                        LinearLayout linearLayout2 = mainFragment.requireBinding().onboardingViewTop;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "onboardingViewTop");
                        CollectionUtils.slide(linearLayout2, height, 350L);
                        MainScreenBinding requireBinding2 = mainFragment.requireBinding();
                        String string = mainFragment.getString(R.string.label_garnevel);
                        requireBinding2.onboardingActionButton.setText(string);
                        TextView textView2 = mainFragment.requireBinding().onboardingActionButton;
                        Intrinsics.checkExpressionValueIsNotNull(textView2, "onboardingActionButton");
                        CollectionUtils.fade(textView2, 1.0f, 350L, 350L, null, 8);
                        MainScreenBinding requireBinding3 = mainFragment.requireBinding();
                        String string2 = mainFragment.getString(R.string.description_reactivation);
                        requireBinding3.onboardingViewTopLabel.setText(string2);
                        TextView textView3 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView3, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView3, 1.0f, 350L, 350L, null, 8);
                        break;
                    // This step fills the screen with the top overlay, aligned top and centre (49
                    // is TOP | CENTER_HORIZONTAL), and fades in the label and the upper image.
                    case 2:
                        LinearLayout linearLayout3 = mainFragment.requireBinding().onboardingViewTop;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "onboardingViewTop");
                        CollectionUtils.slide(linearLayout3, height, 350L);
                        mainFragment.requireBinding().onboardingViewTop.setGravity(49);
                        MainScreenBinding requireBinding4 = mainFragment.requireBinding();
                        String string3 = mainFragment.getString(R.string.description_successful_reactivation);
                        requireBinding4.onboardingViewTopLabel.setText(string3);
                        TextView textView4 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView4, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView4, 1.0f, 350L, 0L, null, 12);
                        ImageView imageView = mainFragment.requireBinding().onboardingViewTopUpperImage;
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "onboardingViewTopUpperImage");
                        CollectionUtils.fade(imageView, 1.0f, 350L, 0L, null, 12);
                        int defaultInt = Defaults.DEFAULT_INT;
                        // The next action is posted to run 700 later, with 4 as its argument.
                        Analytics.postDelayed(new MainFragmentStepRunnable(mainFragment, 4), 700L);
                        break;
                    // This step frames the play icon: the top overlay ends a margin above it, and
                    // the bottom overlay starts a margin below it.
                    case 3:
                        // This event is logged only when this step is shown.
                        AnalyticsHolder.logger.logEvent("Onboarding displayed");
                        int[] iArr = new int[2];
                        mainFragment.requireBinding().playIcon.getLocationOnScreen(iArr);
                        LinearLayout linearLayout4 = mainFragment.requireBinding().onboardingViewTop;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "onboardingViewTop");
                        CollectionUtils.slide(linearLayout4, iArr[1] - i2, 350L);
                        LinearLayout linearLayout5 = mainFragment.requireBinding().onboardingViewBottom;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout5, "onboardingViewBottom");
                        // Bottom target is height - (icon height + icon y + margin). With height
                        // 2000, icon y 1700, icon height 100 and margin 32, the top target is 1668
                        // and the bottom target is 168, so a band of 100 + 2 × 32 = 164 px around
                        // the icon stays uncovered.
                        CollectionUtils.slide(linearLayout5, height - ((mainFragment.requireBinding().playIcon.getMeasuredHeight() + iArr[1]) + i2), 350L);
                        mainFragment.requireBinding().onboardingViewTop.setGravity(17);
                        MainScreenBinding requireBinding5 = mainFragment.requireBinding();
                        String string4 = mainFragment.getString(R.string.description_adding_songs_1);
                        requireBinding5.onboardingViewTopLabel.setText(string4);
                        TextView textView5 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView5, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView5, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding6 = mainFragment.requireBinding();
                        String string5 = mainFragment.getString(R.string.description_adding_songs_2);
                        requireBinding6.onboardingViewBottomLabel.setText(string5);
                        TextView textView6 = mainFragment.requireBinding().onboardingViewBottomLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView6, "onboardingViewBottomLabel");
                        CollectionUtils.fade(textView6, 1.0f, 350L, 0L, null, 12);
                        ImageView imageView2 = mainFragment.requireBinding().onboardingViewBottomImage;
                        Intrinsics.checkExpressionValueIsNotNull(imageView2, "onboardingViewBottomImage");
                        // The last fade of this step carries OnboardingVisibilityAction mode 1,
                        // which starts the activation animation on the fragment.
                        CollectionUtils.fade(imageView2, 1.0f, 350L, 0L, new OnboardingVisibilityAction(mainFragment, 1), 4);
                        break;
                    // This step frames the cover image, with the top overlay ending a margin above
                    // it and content aligned bottom and centre (81 is BOTTOM | CENTER_HORIZONTAL).
                    case 4:
                        int[] iArr2 = mainFragment.locationOnScreen;
                        // The position is cached on the fragment and measured only while its x
                        // value is still 0. Later runs reuse the first reading, but a cover image
                        // that really sits at x = 0 is measured again every time.
                        if (iArr2[0] == 0) {
                            mainFragment.requireBinding().coverImage.getLocationOnScreen(iArr2);
                        }
                        LinearLayout linearLayout6 = mainFragment.requireBinding().onboardingViewTop;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout6, "onboardingViewTop");
                        CollectionUtils.slide(linearLayout6, iArr2[1] - i2, 350L);
                        mainFragment.requireBinding().onboardingViewTop.setGravity(81);
                        MainScreenBinding requireBinding7 = mainFragment.requireBinding();
                        String string6 = mainFragment.getString(R.string.description_adding_songs_3);
                        requireBinding7.onboardingViewTopLabel.setText(string6);
                        TextView textView7 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView7, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView7, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding8 = mainFragment.requireBinding();
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.logo_small);
                        requireBinding8.onboardingViewTopLowerImage.setImageDrawable(drawable);
                        ImageView imageView3 = mainFragment.requireBinding().onboardingViewTopLowerImage;
                        Intrinsics.checkExpressionValueIsNotNull(imageView3, "onboardingViewTopLowerImage");
                        CollectionUtils.fade(imageView3, 1.0f, 350L, 0L, null, 12);
                        break;
                    // The overlay geometry for this step depends on the list's position, so it is
                    // handed to OnboardingLayoutRunnable. The runnable measures the list when it
                    // runs, while the text and image below are set straight away.
                    case 5:
                        int defaultInt2 = Defaults.DEFAULT_INT;
                        Analytics.post(new OnboardingLayoutRunnable(mainFragment, i2, height));
                        mainFragment.requireBinding().onboardingViewTop.setGravity(81);
                        MainScreenBinding requireBinding9 = mainFragment.requireBinding();
                        String string7 = mainFragment.getString(R.string.description_adding_songs_more);
                        requireBinding9.onboardingViewTopLabel.setText(string7);
                        TextView textView8 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView8, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView8, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding10 = mainFragment.requireBinding();
                        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.onboarding_add);
                        requireBinding10.onboardingViewTopLowerImage.setImageDrawable(drawable2);
                        ImageView imageView4 = mainFragment.requireBinding().onboardingViewTopLowerImage;
                        Intrinsics.checkExpressionValueIsNotNull(imageView4, "onboardingViewTopLowerImage");
                        CollectionUtils.fade(imageView4, 1.0f, 350L, 0L, null, 12);
                        break;
                    // This step slides only the top overlay to a margin above the list, measured
                    // immediately. The bottom overlay keeps whatever position the previous step
                    // left it in.
                    case 6:
                        int[] iArr3 = new int[2];
                        mainFragment.requireBinding().recyclerView.getLocationOnScreen(iArr3);
                        LinearLayout linearLayout7 = mainFragment.requireBinding().onboardingViewTop;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout7, "onboardingViewTop");
                        CollectionUtils.slide(linearLayout7, iArr3[1] - i2, 350L);
                        mainFragment.requireBinding().onboardingViewTop.setGravity(81);
                        MainScreenBinding requireBinding11 = mainFragment.requireBinding();
                        String string8 = mainFragment.getString(R.string.description_grouping_songs);
                        requireBinding11.onboardingViewTopLabel.setText(string8);
                        TextView textView9 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView9, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView9, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding12 = mainFragment.requireBinding();
                        Drawable drawable3 = ContextCompat.getDrawable(context, R.drawable.logo_small);
                        requireBinding12.onboardingViewTopLowerImage.setImageDrawable(drawable3);
                        ImageView imageView5 = mainFragment.requireBinding().onboardingViewTopLowerImage;
                        Intrinsics.checkExpressionValueIsNotNull(imageView5, "onboardingViewTopLowerImage");
                        CollectionUtils.fade(imageView5, 1.0f, 350L, 0L, null, 12);
                        break;
                    // This step has the same full-screen, centred layout as step 1, showing a
                    // heading, a label and an action button.
                    case 7:
                        mainFragment.requireBinding().onboardingViewTop.setPadding(0, 0, 0, 0);
                        mainFragment.requireBinding().onboardingViewTop.setGravity(17);
                        LinearLayout linearLayout8 = mainFragment.requireBinding().onboardingViewTop;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout8, "onboardingViewTop");
                        CollectionUtils.slide(linearLayout8, height, 350L);
                        MainScreenBinding requireBinding13 = mainFragment.requireBinding();
                        String string9 = mainFragment.getString(R.string.description_lyrics_heading);
                        requireBinding13.onboardingViewTopLabel.setText(string9);
                        TextView textView10 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView10, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView10, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding14 = mainFragment.requireBinding();
                        String string10 = mainFragment.getString(R.string.label_lyrics1);
                        requireBinding14.onboardingViewTopHeading.setText(string10);
                        TextView textView11 = mainFragment.requireBinding().onboardingViewTopHeading;
                        Intrinsics.checkExpressionValueIsNotNull(textView11, "onboardingViewTopHeading");
                        CollectionUtils.fade(textView11, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding15 = mainFragment.requireBinding();
                        String string11 = mainFragment.getString(R.string.label_lyrics2);
                        requireBinding15.onboardingActionButton.setText(string11);
                        TextView textView12 = mainFragment.requireBinding().onboardingActionButton;
                        Intrinsics.checkExpressionValueIsNotNull(textView12, "onboardingActionButton");
                        CollectionUtils.fade(textView12, 1.0f, 350L, 0L, null, 12);
                        break;
                    // This is the final step: the bottom overlay stops taking taps and onboarding
                    // mode ends, but the overlays are still placed around the play icon, using the
                    // same formula as step 3.
                    case 8:
                        mainFragment.requireBinding().onboardingViewBottom.setClickable(false);
                        FragmentHelper.setOnboardingMode(mainFragment, false);
                        int[] iArr4 = new int[2];
                        mainFragment.requireBinding().playIcon.getLocationOnScreen(iArr4);
                        LinearLayout linearLayout9 = mainFragment.requireBinding().onboardingViewTop;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout9, "onboardingViewTop");
                        CollectionUtils.slide(linearLayout9, iArr4[1] - i2, 350L);
                        MainScreenBinding requireBinding16 = mainFragment.requireBinding();
                        // The bottom overlay is recoloured with the text colour here, replacing
                        // the background colour set for every step above.
                        int color2 = ContextCompat.getColor(baseActivity.getApplicationContext(), R.color.text_main);
                        requireBinding16.onboardingViewBottom.setBackgroundColor(color2);
                        LinearLayout linearLayout10 = mainFragment.requireBinding().onboardingViewBottom;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout10, "onboardingViewBottom");
                        CollectionUtils.slide(linearLayout10, height - ((mainFragment.requireBinding().playIcon.getMeasuredHeight() + iArr4[1]) + i2), 350L);
                        mainFragment.requireBinding().onboardingViewTop.setGravity(17);
                        mainFragment.requireBinding().onboardingViewBottom.setGravity(17);
                        MainScreenBinding requireBinding17 = mainFragment.requireBinding();
                        String string12 = mainFragment.getString(R.string.description_playing_songs_1);
                        requireBinding17.onboardingViewTopHeading.setText(string12);
                        TextView textView13 = mainFragment.requireBinding().onboardingViewTopHeading;
                        Intrinsics.checkExpressionValueIsNotNull(textView13, "onboardingViewTopHeading");
                        CollectionUtils.fade(textView13, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding18 = mainFragment.requireBinding();
                        String string13 = mainFragment.getString(R.string.description_playing_songs_2);
                        requireBinding18.onboardingViewTopLabel.setText(string13);
                        TextView textView14 = mainFragment.requireBinding().onboardingViewTopLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView14, "onboardingViewTopLabel");
                        CollectionUtils.fade(textView14, 1.0f, 350L, 0L, null, 12);
                        MainScreenBinding requireBinding19 = mainFragment.requireBinding();
                        String string14 = mainFragment.getString(R.string.description_playing_songs_3);
                        requireBinding19.onboardingViewBottomLabel.setText(string14);
                        TextView textView15 = mainFragment.requireBinding().onboardingViewBottomLabel;
                        Intrinsics.checkExpressionValueIsNotNull(textView15, "onboardingViewBottomLabel");
                        CollectionUtils.fade(textView15, 1.0f, 350L, 0L, null, 12);
                        break;
                    // Ordinal 0 is not a displayable step.
                    case 0:
                        throw new AppException("Show Onboarding must be called with a valid onboarding step!");
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
