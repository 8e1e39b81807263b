/*
 * Describes the navigation from the venues map to the venue details dialog: a fixed action id plus
 * a Bundle built from a component id, a venue and event colors. equals, hashCode and toString
 * cover those same three values.
 */
package venues3

import android.os.Bundle
import android.os.Parcelable
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable
import androidx.navigation.NavDirections

class VenuesMapToVenueDetailsDirections(
    val componentId: Int,
    val venue: VenueDomainModel,
    val eventColors: EventColorsDomainModel,
) : NavDirections {

    override val actionId = R.id.action_venuesMapFragment_to_venueDetailsDialogFragment

    /**
     * The bundle is built anew on each read. Each object is stored through Parcelable if its class
     * implements it, otherwise Serializable. A class with neither throws
     * UnsupportedOperationException when arguments is read, not at construction.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These key names must match the ones the destination reads its arguments with.
            result.putInt("component_id", this.componentId)
            if (Parcelable::class.java.isAssignableFrom(VenueDomainModel::class.java)) {
                result.putParcelable("venue", venue as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VenueDomainModel::class.java)) {
                result.putSerializable("venue", venue as Serializable)
            } else {
                throw UnsupportedOperationException(
                    VenueDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putParcelable("event_colors", this.eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putSerializable("event_colors", this.eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EventColorsDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VenuesMapToVenueDetailsDirections) return false

        if (componentId != other.componentId) return false
        if (venue != other.venue) return false
        if (eventColors != other.eventColors) return false

        return true
    }

    override fun hashCode(): Int {
        // For componentId 2, a venue hash of 5 and a colors hash of 7, the result goes 2, then
        // 31*2+5 = 67, then 31*67+7 = 2084.
        var result = componentId
        result = 31 * result + venue.hashCode()
        result = 31 * result + eventColors.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is the action's name rather than this class's name.
        return "ActionVenuesMapFragmentToVenueDetailsDialogFragment(" +
            "componentId=$componentId, " +
            "venue=$venue, " +
            "eventColors=$eventColors" +
            ")"
    }
}
