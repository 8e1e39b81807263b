/*
 * Holds the sort dialog's arguments and rebuilds them from a navigation Bundle. fromBundle reads
 * each key in turn. sort_items is required and must be non-null, while event_colors, component_id
 * and item_id fall back to null, -1 and null when absent. equals and hashCode treat the array by
 * content, so two argument sets holding equal items compare equal.
 */
package app.sortdialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quaderel.app.model.sort.SortItem
import com.quaderel.domain.event.model.EventColorsDomainModel
import java.io.Serializable

data class SortDialogFragmentArgs(
    val sortItems: Array<SortItem>,
    val eventColors: EventColorsDomainModel?,
    val componentId: Int,
    val itemId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SortDialogFragmentArgs {
            // The class loader is set before any read so that the parcelled SortItem entries and
            // the colors object can be unmarshalled with the app's own classes.
            bundle.setClassLoader(SortDialogFragmentArgs::class.java.classLoader)
            val __sortItems : Array<SortItem>
            if (bundle.containsKey("sort_items")) {
                // getParcelableArray returns a Parcelable array, so each element is cast to
                // SortItem into a new typed array. An element of another type throws
                // ClassCastException.
                val __array = bundle.getParcelableArray("sort_items")
                if (__array != null) {
                    __sortItems = Array(__array.size) {
                        __array[it] as SortItem
                    }
                } else {
                    throw IllegalArgumentException("Argument \"sort_items\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sort_items\" is missing and does not have an android:defaultValue")
            }
            val __eventColors : EventColorsDomainModel?
            if (bundle.containsKey("event_colors")) {
                // This checks the declared class, not the stored value, so for a given build it
                // either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                    // A key that is present but holds null yields null here, the same as an absent
                    // key.
                    __eventColors = bundle.get("event_colors") as EventColorsDomainModel?
                } else {
                    throw UnsupportedOperationException(EventColorsDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventColors = null
            }
            val __componentId : Int
            if (bundle.containsKey("component_id")) {
                // A stored component id is used as is, and -1 stands for its absence.
                __componentId = bundle.getInt("component_id")
            } else {
                __componentId = -1
            }
            val __itemId : String?
            if (bundle.containsKey("item_id")) {
                __itemId = bundle.getString("item_id")
            } else {
                __itemId = null
            }
            return SortDialogFragmentArgs(__sortItems, __eventColors, __componentId, __itemId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SortDialogFragmentArgs

        // The sort items array is compared by content
        if (!sortItems.contentEquals(other.sortItems)) return false
        if (eventColors != other.eventColors) return false
        if (componentId != other.componentId) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sortItems.contentHashCode()
        // A null eventColors or itemId hashes to 0 through Kotlin's nullable hashCode extension.
        result = 31 * result + eventColors.hashCode()
        result = 31 * result + componentId
        result = 31 * result + itemId.hashCode()
        return result
    }
}
