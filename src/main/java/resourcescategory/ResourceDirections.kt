package resourcescategory

import android.os.Bundle
import c1.v_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * From a resources category to an HTML resource shown in the in-app web view; [navigateUpEnabled]
 * lets its toolbar go back to the category.
 */
data class ResourceDirections(
    val component: ComponentDomainModel,
    val resource: ResourceDomainModel,
    val navigateUpEnabled: Boolean
) : v_2 {
    override fun a(): Int = R.id.action_resourcesCategoryFragment_to_resourceDetailsWebViewFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putSerializable("resource", resource)
            putBoolean("navigate_up_enabled", navigateUpEnabled)
        }
}
