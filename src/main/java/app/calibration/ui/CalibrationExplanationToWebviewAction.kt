/*
 * Packages the navigation step from the calibration explanation screen to the webview screen,
 * carrying a Guide and an optional hash. Each read of arguments builds a new Bundle keyed
 * "initialGuide" and "hash".
 */
package app.calibration.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.lightray.garnevel.R
import io.lightray.garnevel.models.Guide
import java.io.Serializable

data class CalibrationExplanationToWebviewAction(
  val initialGuide: Guide,
  val hash: String?
) : NavDirections {
  override val actionId: Int = R.id.action_calibrationExplanationFragment_to_webviewFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() = Bundle().apply {
      // The check runs on the Guide class, not the instance, so every action takes the same
      // branch. Parcelable wins when Guide implements both.
      if (Parcelable::class.java.isAssignableFrom(Guide::class.java)) {
        putParcelable("initialGuide", this@CalibrationExplanationToWebviewAction.initialGuide as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Guide::class.java)) {
        putSerializable("initialGuide", this@CalibrationExplanationToWebviewAction.initialGuide as
            Serializable)
      } else {
        throw UnsupportedOperationException(Guide::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null hash is stored as a null string under its key.
      putString("hash", this@CalibrationExplanationToWebviewAction.hash)
    }

  override fun toString(): String =
    "ActionCalibrationExplanationFragmentToWebviewFragment(initialGuide=" + initialGuide +
        ", hash=" + hash + ")"
}
