/*
 * Describes the navigation from the main screen to the webview screen. actionId names the
 * navigation action. Each read of arguments builds a new Bundle holding the guide under
 * "initialGuide" and the nullable hash under "hash".
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.lightray.garnevel.R
import io.lightray.garnevel.models.Guide
import java.io.Serializable

data class MainToWebviewArgs(
  val guide: Guide,
  val hash: String?
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_webviewFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The check runs on Guide's class, not on the instance, so Parcelable wins if Guide
      // implements both. If it implements neither, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(Guide::class.java)) {
        result.putParcelable("initialGuide", this.guide as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Guide::class.java)) {
        result.putSerializable("initialGuide", this.guide as Serializable)
      } else {
        throw UnsupportedOperationException(Guide::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("hash", this.hash)
      return result
    }

  override fun toString(): String =
    "ActionMainFragmentToWebviewFragment(initialGuide=" + guide + ", hash=" + hash + ")"
}
