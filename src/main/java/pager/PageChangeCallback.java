/*
 * Keeps the calibration pager's next button and the keyboard in step with the page being shown.
 */
package pager;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import io.lightray.garnevel.calibration.view.UserCalibrationFragment;

/**
 * Calibration steps pager: on each new page the next button follows isNextButtonEnabled and the
 * keyboard of the input step is closed.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final UserCalibrationFragment fragment;
    public final View view;

    public PageChangeCallback(UserCalibrationFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        // isNextButtonEnabled decides this from the position alone.
        fragment.getBinding().nextButton.setEnabled(UserCalibrationFragment.isNextButtonEnabled(position));
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window supplies the token. Flags 0 hides the keyboard whether
        // it was opened explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
