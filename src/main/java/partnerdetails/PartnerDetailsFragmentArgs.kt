/*
 * Carries the partner details screen's two arguments through a navigation Bundle. toBundle writes
 * the component as a Serializable under "component" and the id as an Int under "partner_id", and
 * fromBundle reads the same two keys back, so the key strings must stay identical in both methods.
 */
package partnerdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * The partner details screen's arguments (app.navigation.partner.PartnersToPartnerDetailsAction
 * writes them): the partners component and the partner's id.
 */
data class PartnerDetailsFragmentArgs(
    @JvmField val component: ComponentDomainModel,
    @JvmField val partnerId: Int
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("component", component)
        putInt("partner_id", partnerId)
    }

    companion object {
        /** Both keys are required; a missing one throws IllegalArgumentException. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PartnerDetailsFragmentArgs {
            // The class loader is set on the bundle before the serialized component is read back
            // out of it.
            bundle.classLoader = PartnerDetailsFragmentArgs::class.java.classLoader
            val component = bundle.getSerializable("component") as ComponentDomainModel?
                ?: throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            // getInt returns 0 for a missing key, so the key is checked first; otherwise a bundle
            // without an id would open partner 0.
            if (!bundle.containsKey("partner_id")) {
                throw IllegalArgumentException("Required argument \"partner_id\" is missing and does not have an android:defaultValue")
            }
            return PartnerDetailsFragmentArgs(component, bundle.getInt("partner_id"))
        }
    }
}
