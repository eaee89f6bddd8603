/*
 * Holds the navigation from the diffuser selection screen to the webview, together with its Guide
 * and nullable hash. The arguments getter makes a fresh Bundle on every access, and equals,
 * hashCode and toString all use the same two fields.
 */
package app.diffuser.ui

import io.lightray.garnevel.R
import android.os.Bundle
import android.os.Parcelable
import io.lightray.garnevel.models.Guide
import java.io.Serializable
import androidx.navigation.NavDirections

class DiffuserSelectionToWebviewAction(
    val guide: Guide,
    val hash: String?
) : NavDirections
{
    override val actionId: Int = R.id.action_diffuserSelectionFragment_to_webviewFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Whether the guide is stored as Parcelable or Serializable depends only on Guide's
            // declared type, and Parcelable wins when both apply. If Guide is neither,
            // UnsupportedOperationException is thrown.
            if (Parcelable::class.java.isAssignableFrom(Guide::class.java)) {
                result.putParcelable("initialGuide", this.guide as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Guide::class.java)) {
                result.putSerializable("initialGuide", this.guide as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Guide::class.java.name + " must implement Parcelable " +
                            "or Serializable or must be an Enum."
                )
            }
            // putString accepts null, so a missing hash is stored as an explicit null under hash.
            result.putString("hash", this.hash)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only another DiffuserSelectionToWebviewAction can match, so a
        // DiffuserRequiredToWebviewAction with the same values is not equal.
        if (other !is DiffuserSelectionToWebviewAction) {
            return false
        }
        if (this.guide != other.guide) {
            return false
        }
        if (this.hash != other.hash) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.guide.hashCode()
        // Example: a guide hashing to 2 and a hash hashing to 5 give 31 × 2 + 5 = 67.
        result = 31 * result + (this.hash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionDiffuserSelectionFragmentToWebviewFragment(initialGuide=" + this.guide + ", hash=" + this.hash + ")"
    }
}
