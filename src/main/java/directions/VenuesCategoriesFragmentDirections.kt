package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * The venue categories screen's way to the venues of a category (the venues map, which reads
 * these arguments as venues3.VenuesMapFragmentArgs). A category id of -1 stands for all
 * categories; a venue id of -1 for no venue to focus.
 */
object VenuesCategoriesFragmentDirections {

    /**
     * [useOnlyVenueExtras] is false when the categories screen is skipped (one category, opened
     * directly and popped off the stack), so the venues screen then shows no up arrow.
     */
    @JvmStatic
    fun actionVenuesCategoriesFragmentToVenuesFragment(
        component: ComponentDomainModel,
        categoryId: Int,
        useOnlyVenueExtras: Boolean = true,
        venueId: Int = -1,
        deepLink: String? = null
    ): NavDirections = ActionVenuesCategoriesFragmentToVenuesFragment(component, categoryId, venueId, useOnlyVenueExtras, deepLink)
}

data class ActionVenuesCategoriesFragmentToVenuesFragment(
    val component: ComponentDomainModel,
    val venuesCategoryId: Int,
    val venueId: Int,
    val navigateUpEnabled: Boolean,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_venuesCategoriesFragment_to_venuesFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("component", component)
            putInt("venues_category_id", venuesCategoryId)
            putInt("venue_id", venueId)
            putBoolean("navigate_up_enabled", navigateUpEnabled)
            putString("deep_link", deepLink)
        }
}
