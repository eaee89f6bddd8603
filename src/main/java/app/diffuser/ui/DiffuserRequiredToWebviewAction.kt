/*
 * Describes the navigation from the diffuser-required screen to the webview and carries a Guide
 * and an optional hash with it. Each read of arguments builds a new Bundle under the keys
 * initialGuide and hash. Equality and hashing cover both fields, so two instances with equal
 * values are interchangeable.
 */
package app.diffuser.ui

import io.lightray.garnevel.R
import android.os.Bundle
import android.os.Parcelable
import io.lightray.garnevel.models.Guide
import java.io.Serializable
import androidx.navigation.NavDirections

class DiffuserRequiredToWebviewAction(
    val guide: Guide,
    val hash: String?
) : NavDirections
{
    override val actionId: Int = R.id.action_diffuserRequiredFragment_to_webviewFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the Guide class rather than the instance, so every call takes
            // the same branch; if Guide were neither Parcelable nor Serializable, each read of
            // arguments would throw.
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
            // A null hash is still written, so the hash key is always present in the Bundle.
            result.putString("hash", this.hash)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DiffuserRequiredToWebviewAction) {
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
        // A null hash adds 0: for a guide hashing to 7 and a null hash, the result is 31 × 7 =
        // 217.
        result = 31 * result + (this.hash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionDiffuserRequiredFragmentToWebviewFragment(initialGuide=" + this.guide + ", hash=" + this.hash + ")"
    }
}
