package app.ui

import android.os.Bundle
import android.os.Parcelable
import io.lightray.garnevel.R
import io.lightray.garnevel.models.ProFeatureKey
import m0.G_2
import java.io.Serializable

/**
 * Arguments for the settings-to-upgrade action. The track may be null and is then stored as null.
 */
data class ActionSettingsFragmentToUpgradeFragment(
    val trigger: ProFeatureKey,
    val track: String?
) : G_2 {
  override fun a() = R.id.action_settingsFragment_to_upgradeFragment

  override fun b(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable. Enums pass as Serializable, and any other key
    // type makes b() throw.
    if (Parcelable::class.java.isAssignableFrom(ProFeatureKey::class.java)) {
      result.putParcelable("trigger", this.trigger as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProFeatureKey::class.java)) {
      result.putSerializable("trigger", this.trigger as Serializable)
    } else {
      throw UnsupportedOperationException(ProFeatureKey::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("track", this.track)
    return result
  }
}
