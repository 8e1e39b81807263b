package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * The side menu opens a news / social media component, with an optional deep link.
 */
data class ActionGlobalNewsSocialMediaFragment(
    val component: ComponentDomainModel,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_socialMediaFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putString("deep_link", deepLink)
        }
}
