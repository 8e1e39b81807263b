/*
 * Navigation action from the interactive map to exhibitor details that carries an exhibitor id and
 * a component. Each read of arguments builds a new Bundle. It stores the component as Parcelable
 * or Serializable, based on a runtime check of ComponentDomainModel's class. Equals, hashCode and
 * toString use both fields, so two actions with the same id and component count as equal.
 */
package interactivemap2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class InteractiveMapToExhibitorDetailsAction(
    val exhibitorId: Int,
    val component: ComponentDomainModel
) : NavDirections {

    override val actionId: Int get() {
        return R.id.action_interactiveMapFragment_to_exhibitorDetailsFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("exhibitor_id", this.exhibitorId)
        // The check looks at the declared class, not the instance, so every action takes the same
        // branch, and Parcelable wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(
                ComponentDomainModel::class.java
            )
        ) {
            result.putParcelable("component", this.component as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(
                    ComponentDomainModel::class.java
                )
            ) {
                // This fails when arguments are read, not at construction, if the model supports
                // neither form.
                throw UnsupportedOperationException(
                    ComponentDomainModel::class.java
                        .name
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum."
                )
            }
            result.putSerializable(
                "component",
                this.component as Serializable
            )
        }
        return result
    }

    override fun hashCode(): Int {
        var result = this.exhibitorId
        // The id and component hash are combined with multiplier 31, e.g. id 2 and component hash
        // 5 give 31 * 2 + 5 = 67.
        result = 31 * result + this.component.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as InteractiveMapToExhibitorDetailsAction
        if (this.exhibitorId != that.exhibitorId) return false
        return if (this.component != that.component) false else true
    }

    override fun toString(): String {
        return ("ActionInteractiveMapFragmentToExhibitorDetailsFragment(exhibitorId="
                + this.exhibitorId
                + ", component="
                + this.component
                + ")")
    }

}
