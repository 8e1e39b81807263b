package navgraph

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation2.UserProfileNavArgs
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

/** The main graph's global actions that the session screens take. */
object NavGraphDirections {

    /** Opens the profile of the user [userId]. */
    @JvmStatic
    fun actionUser(userId: String): NavDirections = UserProfileNavArgs(userId, null, false)

    /** Opens the sort dialog with [sortItems] (SortItem) (SortDialogFragmentArgs reads the same keys). */
    @JvmStatic
    fun actionDialogSort(
        sortItems: Array<*>,
        eventColors: EventColorsDomainModel? = null,
        componentId: Int = -1,
        itemId: String? = null
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_global_sortDialogFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("sort_items", Array(sortItems.size) { sortItems[it] as android.os.Parcelable })
                putSerializable("event_colors", eventColors)
                putInt("component_id", componentId)
                putString("item_id", itemId)
            }
    }
}
