/*
 * Describes the navigation that relaunches exhibitor details for an exhibitor id and component.
 * Each read of arguments builds a fresh Bundle under the keys exhibitor_id and component, and
 * equality and hashing cover both values.
 */
package app.exhibitor.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class RelaunchExhibitorDetailsAction(
    val exhibitorId: Int,
    val component: ComponentDomainModel,
) : NavDirections {
    override val actionId: Int
        get() = R.id.relaunch_exhibitor_details_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("exhibitor_id", this.exhibitorId)
            // Only the declared type is tested, so the same branch runs for every instance. If
            // that type fits neither case, the exception is thrown after the id was put and the
            // Bundle is never returned.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelaunchExhibitorDetailsAction) return false
        if (this.exhibitorId != other.exhibitorId) return false
        if (this.component != other.component) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the id itself, so id 5 with a component hashing to 7 gives 31 * 5 + 7 = 162;
        // large values wrap in Int arithmetic.
        var result = exhibitorId
        result = 31 * result + component.hashCode()
        return result
    }

    override fun toString(): String {
        return "RelaunchExhibitorDetailsFragment(exhibitorId=$exhibitorId, component=$component)"
    }
}
