/*
 * Ties the calibration page's tab row to the current calibration step. Selecting a tab records a
 * secondary action and makes current the step whose stepIndex equals the tab position. It then
 * clears the low-light warning and re-applies the input value through the adapter. Reselecting or
 * unselecting a tab changes nothing.
 */
package app.calibration.ui;

import app.garnevel.VibratorHolder;

import app.ui.binding.CalibrationFlowPage;

import androidx.lifecycle.MutableLiveData;

import java.util.NoSuchElementException;

import analytics.Analytics;
import app.analytics.Analytics2;

import steps.CalibrationStep;

import app.calibration.CalibrationState;

import app.calibration.CalibrationPageViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;

public final class CalibrationTabListener implements TabLayout.OnTabSelectedListener {
  public final CalibrationFlowPage calibrationFlowPage;
  public final CalibrationPageViewModel viewModel;
  public final CalibrationAdapter adapter;

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

  public CalibrationTabListener(CalibrationAdapter adapter, CalibrationFlowPage calibrationFlowPage, CalibrationPageViewModel viewModel) {
    this.adapter = adapter;
    this.calibrationFlowPage = calibrationFlowPage;
    this.viewModel = viewModel;
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    Intrinsics.checkNotNullParameter(tab, "tab");
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    Intrinsics.checkNotNullParameter(tab, "tab");
    Analytics2 analytics = VibratorHolder.analytics;
    Analytics2.onSecondaryAction();
    MutableLiveData stepLiveData = CalibrationState.stepLiveData;
    int position = tab.getPosition();
    // Select the calibration step that belongs to the chosen tab.
    for (CalibrationStep step : (Iterable<CalibrationStep>) CalibrationStep.steps) {
      // The first step whose stepIndex matches wins, so duplicate indices resolve to the earlier
      // entry in CalibrationStep.steps.
      if (step.stepIndex == position) {
        CalibrationState.setCurrentCalibrationStep(step);
        // Both calls come after setCurrentCalibrationStep, so they see the newly selected step in
        // CalibrationState.
        CalibrationAdapter.clearLowLightWarning(this.calibrationFlowPage, this.viewModel);
        this.adapter.applyInputValue(this.calibrationFlowPage, this.viewModel);
        return;
      }
    }
    // A tab position that matches no step's stepIndex throws NoSuchElementException.
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
