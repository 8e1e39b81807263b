/*
 * Describes the navigation from the PrivaRio fragment to a photo screen, carrying a photo id and
 * the whole component in a Bundle under the keys photo_id and component. Equality and hashing
 * cover both fields.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class PrivaRioToPhotoAction(
    val photoId: Int,
    val component: ComponentDomainModel
) : NavDirections {
    override val actionId: Int = R.id.action_privaRioFragment_to_photoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Stored as Parcelable when the component type implements it, otherwise as
            // Serializable. If it implements neither, the getter throws before photo_id is added.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putInt("photo_id", this.photoId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivaRioToPhotoAction) return false

        when {
            // The component is compared before photoId.
            component != other.component -> return false
            photoId != other.photoId -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // For example, a component hash of 1 and photoId 5 give 31 * 1 + 5 = 36; large hashes wrap
        // on Int overflow.
        val result = 31 * this.component.hashCode()
        return result + this.photoId
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ActionPrivaRioFragmentToPhotoFragment(").append("component=").append(this.component).append(", ").append("photoId=")
            .append(this.photoId).append(")")
        return sb.toString()
    }
}
