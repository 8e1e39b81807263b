/*
 * Describes a navigation action to the multiple-filter dialog, carrying filter categories, event
 * colors, a component id and an optional item id. Each read of arguments builds a new Bundle with
 * one key per field. equals, hashCode and toString treat the categories array by content, so they
 * agree with each other.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import c1.v_2
import java.io.Serializable

class ActionGlobalMultipleFilterDialogFragment(
    val filterCategories: Array<FilterCategory>,
    val eventColors: EventColorsDomainModel,
    val componentId: Int,
    val itemId: String?
) : v_2 {
    override val actionId: Int = R.id.action_global_multipleFilterDialogFragment

    override fun a(): Int = actionId

    override val arguments: Bundle get() {
        val result = Bundle()
        // The whole array goes in as one parcelable array under "filter_categories", without the
        // type check used for the colors.
        result.putParcelableArray("filter_categories", this.filterCategories as Array<Parcelable>)
        if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            result.putParcelable("event_colors", this.eventColors as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            result.putSerializable("event_colors", this.eventColors as Serializable)
        } else {
            throw UnsupportedOperationException(EventColorsDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("component_id", this.componentId)
        // A null item id is written as a null value, so the key is always present.
        result.putString("item_id", this.itemId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalMultipleFilterDialogFragment) return false
        // Arrays are compared by their contents here, matching hashCode. Two actions
        // with equal but distinct arrays are therefore equal and hash the same.
        if (!this.filterCategories.contentEquals(other.filterCategories)) return false
        if (this.eventColors != other.eventColors) return false
        if (this.componentId != other.componentId) return false
        if (this.itemId != other.itemId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = filterCategories.contentHashCode()
        result = 31 * result + eventColors.hashCode()
        // The int id is added as-is. With content hash 1, colors hash 2 and id 3, the partial
        // result is 31 * (31 * 1 + 2) + 3 = 1026.
        result = 31 * result + componentId
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the categories themselves instead of the array's identity.
        return "ActionGlobalMultipleFilterDialogFragment(filterCategories=${this.filterCategories.contentToString()}, eventColors=${this.eventColors}, componentId=${this.componentId}, itemId=${this.itemId})"
    }
}
