package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * A signed-in user opens the business matching component (PelraVan) at its meetings screen, with an optional deep link
 * (the screen's route). The side menu's start of the component names it so; the availability screen is the meetings
 * screen's own step (PelraVanFragmentDirections).
 */
data class ActionGlobalAvailabilityFragment(
    val component: ComponentDomainModel,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_global_pelraVanFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putString("route", deepLink)
        }
}
