/*
 * Describes the navigation action from calibration to the web view, carrying a guide and an
 * optional hash. Each read of `arguments` builds a new Bundle: the guide goes under
 * "initialGuide", stored as Parcelable when Guide implements it, otherwise as Serializable, and
 * otherwise the read throws. The hash goes under "hash" and may be null.
 */
package app.calibration.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.lightray.garnevel.R
import io.lightray.garnevel.models.Guide
import java.io.Serializable

data class CalibrationToWebviewDirections(
    val initialGuide: Guide,
    val hash: String?
) : NavDirections {

    override val actionId = R.id.action_calibration_to_webview

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(Guide::class.java) ->
                    putParcelable("initialGuide", initialGuide as Parcelable)
                Serializable::class.java.isAssignableFrom(Guide::class.java) ->
                    putSerializable("initialGuide", initialGuide as Serializable)
                else -> throw UnsupportedOperationException(
                    Guide::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("hash", this@CalibrationToWebviewDirections.hash)
        }

    override fun toString(): String =
        "ActionCalibrationFragmentToWebviewFragment(initialGuide=$initialGuide, hash=$hash)"
}
