package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.event.model.EventColorsDomainModel

/**
 * The filter dialog's arguments, as app.navigation2.FilterDialogNavArgs gives them: the items, the
 * event colours (null when none), the component and the item (-1 and null when absent).
 */
class FilterDialogFragmentArgs(
    val filterItems: Array<FilterItem>,
    val eventColors: EventColorsDomainModel?,
    val componentId: Int = -1,
    val itemId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterDialogFragmentArgs {
            bundle.classLoader = FilterDialogFragmentArgs::class.java.classLoader
            val items = requireNotNull(bundle.getParcelableArray("filter_items")) {
                "Required argument \"filter_items\" is missing and does not have an android:defaultValue"
            }.map { it as FilterItem }.toTypedArray()
            @Suppress("DEPRECATION")
            return FilterDialogFragmentArgs(
                items,
                bundle.get("event_colors") as EventColorsDomainModel?,
                bundle.getInt("component_id", -1),
                bundle.getString("item_id")
            )
        }
    }
}
