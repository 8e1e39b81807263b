/*
 * Holds the arguments for moving from the exhibitor moderator screen to its coupons screen: a
 * component model, the exhibitor id and an optional deep link. Each read of arguments builds a new
 * Bundle. Equality, hashing and toString use the three fields in the same order.
 */
package app.navigation.exhibitor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class ExhibitorModeratorToCouponsAction(
    val component: ComponentDomainModel,
    val exhibitorId: Int,
    val deepLink: String?
) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
        // Parcelable is tried before Serializable on the declared class. If ComponentDomainModel
        // implemented neither, every read of arguments would throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            putParcelable("component", this@ExhibitorModeratorToCouponsAction.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            putSerializable("component", this@ExhibitorModeratorToCouponsAction.component as Serializable)
        } else throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")


        // A null deepLink is still written, so the key "deep_link" is present with a null value
        // rather than missing.
        putString("deep_link", deepLink)
        putInt("exhibitor_id", exhibitorId)

    }

    override val actionId: Int get() = R.id.action_exhibitorModeratorFragment_to_moderatorCouponsFragment

    override fun hashCode(): Int {
        var result = component.hashCode()
        result = 31 * result + exhibitorId
        // A null deepLink adds 0: a component hash of 1, exhibitorId 4 and no link give
        // (31*1+4)*31+0 = 1085.
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExhibitorModeratorToCouponsAction) return false
        if (component != other.component) return false
        if (exhibitorId != other.exhibitorId) return false
        if (deepLink != other.deepLink) return false
        return true
    }

    override fun toString(): String {
        return StringBuilder("ActionExhibitorModeratorFragmentToModeratorCouponsFragment(component=")
                .append(component)
                .append(", exhibitorId=").append(exhibitorId)
                .append(", deepLink=").append(deepLink)
                .append(')').toString()
    }
}
