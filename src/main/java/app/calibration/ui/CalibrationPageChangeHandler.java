/*
 * Observer callback that re-checks whether the calibration pager's next button should be enabled
 * when a watched value changes. Action 0 receives a Double and refreshes the button only while
 * page 2 is showing. Any other action receives an Integer and refreshes it only on page 3.
 */
package app.calibration.ui;

import io.lightray.garnevel.calibration.view.UserCalibrationFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CalibrationPageChangeHandler implements Function1 {
  public final int action;
  public final UserCalibrationFragment fragment;

  public CalibrationPageChangeHandler(UserCalibrationFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    int i = this.action;
    if (i != 0) {
      Integer num = (Integer) obj;
      KProperty[] properties = UserCalibrationFragment.bindingProperties;
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      // Refreshing only on the matching page keeps a change meant for one page from toggling the
      // button while another page is showing.
      if (this.fragment.getBinding().pager.getCurrentItem() == 3) {
        this.fragment.getBinding().nextButton.setEnabled(UserCalibrationFragment.isNextButtonEnabled(3));
      }
      // Returns Unit because the handler is a Kotlin Function1 and must produce a value.
      return Unit.INSTANCE;
    }
    Double d = (Double) obj;
    KProperty[] properties = UserCalibrationFragment.bindingProperties;
    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    if (this.fragment.getBinding().pager.getCurrentItem() == 2) {
      this.fragment.getBinding().nextButton.setEnabled(UserCalibrationFragment.isNextButtonEnabled(2));
    }
    return Unit.INSTANCE;
  }
}
