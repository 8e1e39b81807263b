package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * The side menu opens a web resources component (its categories), with an optional deep link.
 */
data class ActionGlobalWwwResourcesFragment(
    val component: ComponentDomainModel,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_resourcesFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putString("deep_link", deepLink)
        }
}
