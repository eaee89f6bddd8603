/*
 * Holds the user calibration screen's views and gives several of them two field names. The
 * constructor takes thirteen views and fills nineteen fields by storing the same object under both
 * names. bind gets an instance by running UserCalibrationBinder.INSTANCE on a view, and getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_user_calibration. The callers name some views twice: the pager, the button
 * that advances the steps (backButton / nextButton), the countdown's result button (nextStepButton /
 * actionButton), its second line (resetButton / developerButton), the countdown text (subtitleText /
 * progressText) and the overlay (countdownOverlay / overlayView).
 */
public final class FragmentUserCalibrationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 calibrationPager;
    public final ViewPager2 pager;
    public final ImageButton closeButton;
    public final ConstraintLayout countdownOverlay;
    public final ConstraintLayout overlayView;
    public final View indicator;
    public final TextView backButton;
    public final TextView nextButton;
    public final TextView nextStepButton;
    public final TextView actionButton;
    public final TextView resetButton;
    public final TextView developerButton;
    public final TextView subtitleText;
    public final TextView progressText;
    public final TextView titleText;
    public final ConstraintLayout overlayInfoView;
    public final TabLayout tabLayout;
    public final View safeArea;

    /**
     * Each pair of names is assigned from a single parameter, so the two names in a pair can never
     * point at different views.
     */
    public FragmentUserCalibrationBinding(ConstraintLayout rootView, ViewPager2 pager, ImageButton closeButton, ConstraintLayout countdownOverlay, View indicator, TextView nextButton, TextView nextStepButton, TextView resetButton, TextView subtitleText, TextView titleText, ConstraintLayout overlayInfoView, TabLayout tabLayout, View safeArea) {
        this.rootView = rootView;
        this.calibrationPager = pager;
        this.pager = pager;
        this.closeButton = closeButton;
        this.countdownOverlay = countdownOverlay;
        this.overlayView = countdownOverlay;
        this.indicator = indicator;
        // Both names hold one TextView. A click listener or text set through backButton therefore
        // replaces what was set through nextButton, and the other way round.
        this.backButton = nextButton;
        this.nextButton = nextButton;
        this.nextStepButton = nextStepButton;
        this.actionButton = nextStepButton;
        this.resetButton = resetButton;
        this.developerButton = resetButton;
        this.subtitleText = subtitleText;
        this.progressText = subtitleText;
        this.titleText = titleText;
        this.overlayInfoView = overlayInfoView;
        this.tabLayout = tabLayout;
        this.safeArea = safeArea;
    }

    public static FragmentUserCalibrationBinding bind(View view) {
        // The binder's result is cast, so any other type from it throws ClassCastException here.
        return (FragmentUserCalibrationBinding) app.calibration.ui.UserCalibrationBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
