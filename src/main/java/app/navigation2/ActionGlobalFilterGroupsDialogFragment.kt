/*
 * Packs an array of filter categories, the event colors and a component id into the Bundle for the
 * destination bound to action_global_filterGroupsDialogFragment. Because one property is an array,
 * equals, hashCode and toString are written out by hand. In these methods the array is hashed and
 * printed by its contents.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

public data class ActionGlobalFilterGroupsDialogFragment(
  public val filterCategories: Array<FilterCategory>,
  public val eventColors: EventColorsDomainModel,
  public val componentId: Int
) : NavDirections {
  public override val actionId: Int = R.id.action_global_filterGroupsDialogFragment

  public val itemId: String? = null

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // putParcelableArray takes a Parcelable array, so FilterCategory must be Parcelable. Unlike
      // event_colors, this key has no Serializable fallback.
      result.putParcelableArray("filter_categories", this.filterCategories)
      // Event colors use the same check as components elsewhere: Parcelable first, then
      // Serializable, otherwise the getter throws.
      if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
        result.putParcelable("event_colors", this.eventColors as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
        result.putSerializable("event_colors", this.eventColors as Serializable)
      } else {
        throw UnsupportedOperationException(EventColorsDomainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("component_id", this.componentId)
      result.putString("item_id", this.itemId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact runtime classes means an instance of any subclass is never equal to this
    // one.
    if (other == null || this::class != other::class) return false

    other as ActionGlobalFilterGroupsDialogFragment

    // arrays are compared by reference here
    if (filterCategories != other.filterCategories) return false
    if (eventColors != other.eventColors) return false
    if (componentId != other.componentId) return false
    if (itemId != other.itemId) return false

    return true
  }

  public override fun hashCode(): Int {
    // The hash folds each field with a multiply-by-31 step, and a null itemId adds 0. For example,
    // a content hash of 5, a colors hash of 7, componentId 2 and a null itemId give
    // ((5*31+7)*31+2)*31 = 155744.
    var result = filterCategories.contentHashCode()
    result = 31 * result + eventColors.hashCode()
    result = 31 * result + componentId
    result = 31 * result + (itemId?.hashCode() ?: 0)
    return result
  }

  /**
   * contentToString prints the array elements, as in "[a, b]", instead of the array's identity.
   */
  public override fun toString(): String =
      "ActionGlobalFilterGroupsDialogFragment(filterCategories=${filterCategories.contentToString()}" +
          ", eventColors=$eventColors, componentId=$componentId, itemId=$itemId)"
}
