/*
 * Packs the arguments for moving from the resources list to a resource category screen. The
 * component and category go into a Bundle as Parcelable or Serializable, depending on each
 * declared type. The navigate_up_enabled flag and an optional deep_link string follow. a() gives
 * the matching action id. Every value here is a constructor parameter, so the generated equals and
 * hashCode already cover all four.
 */
package resources

import android.os.Bundle
import android.os.Parcelable

import c1.v_2

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.kongresmeblarstwa.R

import java.io.Serializable

data class ActionResourcesToResourcesCategory(
    val component: ComponentDomainModel,
    val category: ResourceCategoryDomainModel,
    val navigateUpEnabled: Boolean,
    val deepLink: String?
) : v_2 {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // If a model type is neither Parcelable nor Serializable, the getter throws
        // UnsupportedOperationException, so no bundle is returned with a key missing.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            bundle.putParcelable("component", this.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            bundle.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException("${ComponentDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ResourceCategoryDomainModel::class.java)) {
            bundle.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResourceCategoryDomainModel::class.java)) {
            bundle.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException("${ResourceCategoryDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putBoolean("navigate_up_enabled", this.navigateUpEnabled)
        // A null deepLink is still stored under deep_link, so the key is always present and reads
        // back as null.
        bundle.putString("deep_link", this.deepLink)
        return bundle
    }

    override fun a(): Int {
        return R.id.action_resourcesFragment_to_resourcesCategoryFragment
    }

    /**
     * Prints a name that differs from the class name. equals, hashCode and copy stay generated.
     */
    override fun toString(): String {
        return "ActionResourcesFragmentToResourcesCategoryFragment(component=$component, category=$category, navigateUpEnabled=$navigateUpEnabled, deepLink=$deepLink)"
    }
}
