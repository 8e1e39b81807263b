/*
 * Packs the two arguments for one navigation action into a Bundle under its action id; the
 * component goes in as Parcelable or Serializable, whichever the domain model class implements.
 */
package app.exhibitor.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

/**
 * Navigation action from the bravano screen to exhibitor details; the keys "exhibitor_id" and
 * "component" must match what the destination reads.
 */
data class ActionBravanoToExhibitorDetails(
    val exhibitorId: Int,
    val component: ComponentDomainModel
) : NavDirections {
    override val actionId = R.id.action_bravanoFragment_to_exhibitorDetailsFragment
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read of arguments.
            val result = Bundle()
            result.putInt("exhibitor_id", this.exhibitorId)
            // The test is on the declared class, not the instance, so every call takes the same
            // branch. Parcelable is tried first, so a class implementing both is stored as
            // Parcelable; implementing neither makes the getter throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionBravanoFragmentToExhibitorDetailsFragment(exhibitorId=$exhibitorId, component=$component)"
}
