package navigation

import androidx.navigation.NavDirections
import app.navigation2.FilterDialogNavArgs
import com.quaderel.app.model.filter.FilterItem

/** The global directions that the news-feed screen names. */
object NavigationDirections {

    /**
     * To the filter dialog with [items] of the component [componentId]. The dialog takes no event:
     * without event colours it keeps its own, so [eventId] only tells which event's list asked.
     */
    @JvmStatic
    fun toFilterDialog(items: Array<FilterItem>, @Suppress("UNUSED_PARAMETER") eventId: Int?, componentId: Int): NavDirections =
        FilterDialogNavArgs(items, null, componentId, null)
}
