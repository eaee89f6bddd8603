/*
 * Applies the typed value when the user submits a calibration page's input field, by handing the
 * page and its view model to the adapter's applyInputValue.
 */
package app.calibration.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.CalibrationFlowPage;

import app.calibration.CalibrationPageViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationEditorActionListener implements TextView.OnEditorActionListener {
  public final CalibrationFlowPage calibrationFlowPage;
  public final CalibrationPageViewModel viewModel;
  public final CalibrationAdapter adapter;

  public CalibrationEditorActionListener(CalibrationAdapter adapter, CalibrationFlowPage calibrationFlowPage, CalibrationPageViewModel viewModel) {
    this.adapter = adapter;
    this.calibrationFlowPage = calibrationFlowPage;
    this.viewModel = viewModel;
  }

  @Override // android.widget.TextView.OnEditorActionListener
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    Intrinsics.checkNotNullParameter(this.adapter, "this$0");
    Intrinsics.checkNotNullParameter(this.calibrationFlowPage, "$calibrationFlowPage");
    Intrinsics.checkNotNullParameter(this.viewModel, "$viewModel");
    // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE, and 66 is
    // KeyEvent.KEYCODE_ENTER. A null keyEvent also counts as a submit, so any action that arrives
    // without a key event applies the value.
    if (i == 3 || i == 6 || keyEvent == null || keyEvent.getKeyCode() == 66) {
      this.adapter.applyInputValue(this.calibrationFlowPage, this.viewModel);
    }
    // Returning false leaves the action unconsumed, so the TextView still performs its own default
    // handling for it.
    return false;
  }
}
