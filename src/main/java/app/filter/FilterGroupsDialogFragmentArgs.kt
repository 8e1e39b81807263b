/*
 * Holds the arguments a filter-groups dialog receives through navigation and rebuilds them from a
 * Bundle. The class carries a required category array and event colors, plus an optional component
 * id and item id. equals, hashCode and toString are written by hand so the array is handled
 * element by element, not by identity. fromBundle reads each key and throws
 * IllegalArgumentException when a required one is absent or null. Missing optional keys fall back
 * to the same defaults as the constructor.
 */
package app.filter

import android.os.Bundle
import android.os.Parcelable
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.domain.event.model.EventColorsDomainModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class FilterGroupsDialogFragmentArgs(
    @JvmField val filterCategories: Array<FilterCategory>,
    val eventColors: EventColorsDomainModel,
    val componentId: Int = -1,
    val itemId: String? = null,
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterGroupsDialogFragmentArgs) return false

        // This compares the arrays by content, as hashCode and toString do.
        if (!filterCategories.contentEquals(other.filterCategories)) return false
        if (eventColors != other.eventColors) return false
        if (componentId != other.componentId) return false
        if (itemId != other.itemId) return false

        return true
    }

    public override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order matters; a null itemId adds 0, leaving the last step as 31 times the previous
        // value.
        var result = filterCategories.contentHashCode()
        result = 31 * result + eventColors.hashCode()
        result = 31 * result + componentId
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "FilterGroupsDialogFragmentArgs(" +
            "filterCategories=${filterCategories.contentToString()}, " +
            "eventColors=$eventColors, " +
            "componentId=$componentId, " +
            "itemId=$itemId" +
            ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilterGroupsDialogFragmentArgs {
            val __filterCategories: Array<FilterCategory>
            // The class loader is set before reading the array so the bundle can create
            // FilterCategory instances, which are app classes, when unparcelling.
            bundle.setClassLoader(FilterGroupsDialogFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("filter_categories")) {
                // Each element is cast to FilterCategory, so an element of any other type throws
                // ClassCastException; a null array yields null and reaches the
                // IllegalArgumentException below.
                val filterCategoriesParcelables =
                    bundle.getParcelableArray("filter_categories")
                        ?.map { it as FilterCategory }?.toTypedArray()

                if(filterCategoriesParcelables != null) {
                    __filterCategories = filterCategoriesParcelables
                } else {
                    throw IllegalArgumentException("Argument \"filter_categories\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filter_categories\" is missing and does not have an android:defaultValue")
            }
            val __eventColors: EventColorsDomainModel
            if (bundle.containsKey("event_colors")) {

                if (!Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                    if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                    } else {
                        throw UnsupportedOperationException(
                            EventColorsDomainModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }

                // get returns the stored value untyped, so one cast covers both the Parcelable and
                // Serializable storage forms; the nullable cast lets a stored null reach the
                // explicit error below.
                val eventColorsParcelable =
                    bundle.get("event_colors") as EventColorsDomainModel?

                if (eventColorsParcelable != null) {
                    __eventColors = eventColorsParcelable
                } else {
                    throw IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue")
            }
            val __componentId: Int
            // getInt alone returns 0 for a missing key, so containsKey is checked first to keep -1
            // as the default.
            if (bundle.containsKey("component_id")) {
                __componentId = bundle.getInt("component_id")
            } else {
                __componentId = -1
            }
            return FilterGroupsDialogFragmentArgs(
                filterCategories = __filterCategories,
                eventColors = __eventColors,
                componentId = __componentId,
                itemId = if (bundle.containsKey("item_id")) bundle.getString("item_id") else null,
            )
        }
    }
}
