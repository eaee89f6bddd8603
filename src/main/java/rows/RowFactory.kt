/*
 * Creates the four pages of the light-meter calibration in a fixed order, each built from string
 * resources and the same lifecycle owner.
 */
package rows

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.calibration.CalibrationPageViewModel
import io.lightray.garnevel.R

/**
 * Builds the calibration steps of the light-meter method: set-up tips, the light source, the
 * reference input and the measurement, in the page order the step screen expects.
 */
class RowFactory(val context: Context, val lifecycleOwner: LifecycleOwner) {

    /**
     * Each page sets exactly one of its four flags: the fourth on the set-up page, the third on
     * the connect page, the second on the adjust page and the first on the exposure page. Only the
     * set-up page has no third text. The exposure description inserts the lbl_measure_light_meter
     * text into its format string. Moving a page changes which position carries which flag.
     */
    fun buildDefaultSteps(): List<CalibrationPageViewModel> = listOf(
        CalibrationPageViewModel(lifecycleOwner, context.getString(R.string.lbl_meter_setup), context.getString(R.string.lbl_meter_setup_description), null, false, false, false, true, null),
        CalibrationPageViewModel(lifecycleOwner, context.getString(R.string.lbl_connect_light_meter), context.getString(R.string.lbl_connect_light_meter_description), context.getString(R.string.lbl_correct_lux_reading), false, false, true, false, null),
        CalibrationPageViewModel(lifecycleOwner, context.getString(R.string.lbl_adjust_lux_level), context.getString(R.string.lbl_adjust_lux_level_description), context.getString(R.string.lbl_adjusting_lux_level), false, true, false, false, null),
        CalibrationPageViewModel(lifecycleOwner, context.getString(R.string.lbl_exposure_exposure), context.getString(R.string.format_exposure_exposure_description_body, context.getString(R.string.lbl_measure_light_meter)), context.getString(R.string.lbl_exposure_recording), true, false, false, false, null),
    )
}
