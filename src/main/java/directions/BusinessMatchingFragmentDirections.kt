package directions

import androidx.navigation.NavDirections
import app.navigation2.ActionGlobalFilterGroupsDialogFragment
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.domain.event.model.EventColorsDomainModel

/** Where the business matching meetings screen goes. */
object BusinessMatchingFragmentDirections {

    /** The filter groups dialog over the meetings' [filterCategories], for the component [eventId] names. */
    fun openPelraVanFilter(
        filterCategories: Array<FilterCategory>,
        eventColors: EventColorsDomainModel,
        eventId: Int
    ): NavDirections = ActionGlobalFilterGroupsDialogFragment(filterCategories, eventColors, eventId)
}
