/*
 * Builds the navigation arguments for going from the resources list to the resource details web
 * view. It stores the component, the resource and a navigate_up_enabled flag in a Bundle. Each
 * model is stored as Parcelable if its declared class implements Parcelable, otherwise as
 * Serializable, and any other type makes the getter throw. a() returns the matching action id. The
 * hand-written equals, hashCode and toString add navigateUpEnabled, which the generated members
 * would skip because it is a body property.
 */
package resources

import android.os.Bundle
import android.os.Parcelable

import c1.v_2

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.kongresmeblarstwa.R

import java.io.Serializable

data class ActionResourcesToResourceDetailsWebView(
    val component: ComponentDomainModel,
    val resource: ResourceDomainModel
) : v_2 {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check is made against the class, not the object, so every call takes the same branch
        // for a given model type.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            bundle.putParcelable("component", this.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            bundle.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException("${ComponentDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // This reads navigateUpEnabled, which is declared further down. Property initializers run
        // during construction, so it already holds true by the time this getter is called.
        bundle.putBoolean("navigate_up_enabled", this.navigateUpEnabled)
        if (Parcelable::class.java.isAssignableFrom(ResourceDomainModel::class.java)) {
            bundle.putParcelable("resource", this.resource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResourceDomainModel::class.java)) {
            bundle.putSerializable("resource", this.resource as Serializable)
        } else {
            throw UnsupportedOperationException("${ResourceDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun a(): Int {
        return R.id.action_resourcesFragment_to_resourceDetailsWebViewFragment
    }

    /**
     * A constant body property, true for every instance. Because it is not a constructor
     * parameter, callers cannot set it.
     */
    val navigateUpEnabled: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionResourcesToResourceDetailsWebView) return false
        return component == other.component && resource == other.resource &&
            navigateUpEnabled == other.navigateUpEnabled
    }

    /**
     * Uses the same multiply-by-31 scheme as a generated hashCode, extended with the flag as 1 or
     * 0.
     */
    override fun hashCode(): Int {
        var result = component.hashCode()
        result = result * 31 + resource.hashCode()
        result = result * 31 + (if (navigateUpEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionResourcesFragmentToResourceDetailsWebViewFragment(component=$component, resource=$resource, navigateUpEnabled=$navigateUpEnabled)"
    }
}
