package app.calibration.ui;

import app.ui.binding.CalibrationFlowPage;

import recycler.ViewHolder;

/**
 * A ViewHolder that keeps one page binding; the page's root is the item view.
 */
public final class CalibrationFlowViewModel extends ViewHolder {
  public final CalibrationFlowPage calibrationFlowPage;

  public CalibrationFlowViewModel(CalibrationFlowPage calibrationFlowPage) {
    super(calibrationFlowPage.root);
    this.calibrationFlowPage = calibrationFlowPage;
  }
}
