/*
 * Describes the navigation from exhibitor details to the interactive map. It carries a component
 * and an optional deep link under a fixed action id, and each read of arguments builds a fresh
 * Bundle holding both. equals and hashCode use the same two fields.
 */
package app.exhibitor.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class ExhibitorDetailsToInteractiveMapAction(
    val component: ComponentDomainModel,
    val deepLink: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_exhibitorDetailsFragment_to_interactiveMapFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the object, so every instance takes the same
            // branch. Parcelable wins when both apply, and a class with neither makes every read
            // of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("deep_link", this.deepLink)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExhibitorDetailsToInteractiveMapAction) return false
        if (this.component != other.component) return false
        if (this.deepLink != other.deepLink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        // A null link adds 0, so a component hashing to 7 with no link gives 31 * 7 = 217.
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionExhibitorDetailsFragmentToInteractiveMapFragment(component=$component, deepLink=$deepLink)"
    }
}
