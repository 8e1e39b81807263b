package filternavigation

import app.navigation2.FilterDialogNavArgs
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.event.model.EventColorsDomainModel

/** Directions to the filter dialog. */
object ChangeFiltersNavDirections {

    /** To the filter dialog with [filters] of the component [componentId], in [eventColors]. */
    @JvmStatic
    fun actionToFilters(filters: Array<FilterItem>, eventColors: EventColorsDomainModel?, componentId: Int) =
        FilterDialogNavArgs(filters, eventColors, componentId, null)
}
