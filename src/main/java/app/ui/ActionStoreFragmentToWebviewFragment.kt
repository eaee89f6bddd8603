/*
 * Bundles the arguments for the navigation action from the store fragment to the webview fragment.
 * The navigation controller reads actionId to choose the action and arguments to get a Bundle with
 * the Guide under "initialGuide" and the nullable hash under "hash". The same keys appear in the
 * other webview directions.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import io.lightray.garnevel.R
import io.lightray.garnevel.models.Guide
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionStoreFragmentToWebviewFragment(val initialGuide: Guide, val hash: String?) :
        NavDirections {
    override val actionId: Int get() = R.id.action_storeFragment_to_webviewFragment

    /**
     * Each read builds a new Bundle from the constructor values and keeps no state between reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. Enums pass as Serializable, and a Guide that
        // is neither makes arguments throw.
        if (Parcelable::class.java.isAssignableFrom(Guide::class.java)) {
            result.putParcelable("initialGuide", this.initialGuide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Guide::class.java)) {
            result.putSerializable("initialGuide", this.initialGuide as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Guide::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // putString accepts null, so the "hash" key is present even when no hash was given.
        result.putString("hash", this.hash)
        return result
    }
}
