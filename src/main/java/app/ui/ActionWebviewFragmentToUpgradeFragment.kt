/*
 * Bundles the arguments for the navigation action from the webview fragment to the upgrade
 * fragment. Navigation reads actionId to choose the action and arguments to get a Bundle with the
 * ProFeatureKey under "trigger" and the nullable track string under "track".
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import io.lightray.garnevel.R
import io.lightray.garnevel.models.ProFeatureKey
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionWebviewFragmentToUpgradeFragment(
    val trigger: ProFeatureKey,
    val track: String?
) : NavDirections {
  override val actionId: Int get() = R.id.action_webviewFragment_to_upgradeFragment

  /**
   * The branch depends on the ProFeatureKey class, not on the value passed in, so it is fixed for
   * all calls.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is checked before Serializable. Enums pass as Serializable, and any other key
    // type makes arguments throw.
    if (Parcelable::class.java.isAssignableFrom(ProFeatureKey::class.java)) {
      result.putParcelable("trigger", this.trigger as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProFeatureKey::class.java)) {
      result.putSerializable("trigger", this.trigger as Serializable)
    } else {
      throw UnsupportedOperationException(ProFeatureKey::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null track is stored as a null entry, so "track" is always present.
    result.putString("track", this.track)
    return result
  }
}
