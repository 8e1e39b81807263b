/*
 * Carries the partner id and the component model needed to go from the partners list to one
 * partner's details screen. Each read of arguments builds a fresh Bundle. equals, hashCode and
 * toString all use component first, then partnerId.
 */
package app.navigation.partner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class PartnersToPartnerDetailsAction(
    val partnerId: Int,
    val component: ComponentDomainModel
) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
        // The serialised form is chosen from the declared type, with Parcelable tried before
        // Serializable. A type with neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            putParcelable("component", this@PartnersToPartnerDetailsAction.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            putSerializable("component", this@PartnersToPartnerDetailsAction.component as Serializable)
        } else throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")


        putInt("partner_id", this@PartnersToPartnerDetailsAction.partnerId)
    }

    override val actionId: Int get() = R.id.action_partnersFragment_to_partnerDetailsFragment

    override fun hashCode(): Int {
        // A component hash of 3 and partnerId 7 give 31*3+7 = 100. Equal actions always share this
        // value because equals checks the same two fields.
        var result = component.hashCode()
        result = 31 * result + partnerId
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnersToPartnerDetailsAction) return false
        if (component != other.component) return false
        if (partnerId != other.partnerId) return false
        return true
    }

    override fun toString(): String {
        return StringBuilder("ActionPartnersFragmentToPartnerDetailsFragment(component=")
                .append(component)
                .append(", partnerId=").append(partnerId)
                .append(')').toString()
    }
}
