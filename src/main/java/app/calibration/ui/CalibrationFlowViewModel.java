package app.calibration.ui;

import app.main.RowLifecycle;
import app.ui.binding.CalibrationFlowPage;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView.ViewHolder that keeps one page binding; the page's root is the item view.
 */
public final class CalibrationFlowViewModel extends RecyclerView.ViewHolder {
  public final CalibrationFlowPage calibrationFlowPage;
  /** The lifecycle of the page's current bind (its slider observers). */
  public RowLifecycle rowLifecycle;

  public CalibrationFlowViewModel(CalibrationFlowPage calibrationFlowPage) {
    super(calibrationFlowPage.root);
    this.calibrationFlowPage = calibrationFlowPage;
  }
}
