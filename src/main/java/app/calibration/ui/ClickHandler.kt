/*
 * Handles clicks on a calibration page. Handler 0 applies the typed value through the adapter and
 * dismisses the keyboard. Any other value of which vibrates and shows the low-light warning.
 */
package app.calibration.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.calibration.CalibrationPageViewModel as CalibrationViewModel
import app.garnevel.VibratorHolder
import app.ui.binding.CalibrationFlowPage as CalibrationBinding

class ClickHandler(
  val context: CalibrationAdapter,
  val fieldBinding: CalibrationBinding,
  val viewModel: CalibrationViewModel,
  val which: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (which) {
      0 -> {
        context.applyInputValue(fieldBinding, viewModel)
        // hide keyboard
        val root = fieldBinding.rootView
        val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden using the root view's window token. The field's focus is cleared
        // afterwards so it stops holding the input.
        imm.hideSoftInputFromWindow(root.windowToken, 0)
        fieldBinding.inputField.clearFocus()
      }
      else -> {
        VibratorHolder.vibrate()
        CalibrationAdapter.showLowLightWarning(fieldBinding, viewModel)
      }
    }
  }
}
