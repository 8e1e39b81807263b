/*
 * Describes one navigation from the resources category screen to the resource web view screen for
 * the AndroidX Navigation component. actionId names the navigation action. arguments packs the
 * component, the resource and the navigateUpEnabled flag into a fresh Bundle each time it is read.
 * equals, hashCode and toString treat two actions with the same three values as the same action.
 */
package resources2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class ResourceDetailsWebViewAction(
    val component: ComponentDomainModel,
    val resource: ResourceDomainModel,
    val navigateUpEnabled: Boolean,
) : NavDirections {


    override val actionId: Int
        get() = R.id.action_resourcesCategoryFragment_to_resourceDetailsWebViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The choice follows the declared type ComponentDomainModel, not the runtime class:
            // Parcelable wins if it implements both, Serializable is the fallback, and a type that
            // is neither throws UnsupportedOperationException only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                    throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("component", this.component as Serializable)
            }
            // Stored under navigate_up_enabled, the only argument that needs no type check.
            result.putBoolean("navigate_up_enabled", this.navigateUpEnabled)
            if (Parcelable::class.java.isAssignableFrom(ResourceDomainModel::class.java)) {
                result.putParcelable("resource", this.resource as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ResourceDomainModel::class.java)) {
                    throw UnsupportedOperationException(ResourceDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("resource", this.resource as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceDetailsWebViewAction) return false
        if (this.component != other.component) return false
        if (this.resource != other.resource) return false
        if (this.navigateUpEnabled != other.navigateUpEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three fields with the usual 31 multiplier; for example component hash 2,
        // resource hash 3 and navigateUpEnabled true give 31 * (31 * 2 + 3) + 1 = 2016.
        var result = component.hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + if (navigateUpEnabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ActionResourcesCategoryFragmentToResourceDetailsWebViewFragment(component=$component, resource=$resource, navigateUpEnabled=$navigateUpEnabled)"
    }
}
