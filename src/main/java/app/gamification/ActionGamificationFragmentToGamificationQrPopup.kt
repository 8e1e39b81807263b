/*
 * Same shape as the info popup request, but its action id routes to the gamification QR popup. The
 * arguments getter builds a new Bundle on each read, holding only the event colors.
 */
package app.gamification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionGamificationFragmentToGamificationQrPopup(
    val eventColors: EventColorsDomainModel
) : NavDirections {
    override val actionId = R.id.action_gamificationFragment_to_gamificationQrPopup

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Which branch runs depends only on the interfaces EventColorsDomainModel declares, so
            // every call takes the same path. If the class implements neither interface, every
            // read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putParcelable("event_colors", eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putSerializable("event_colors", eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EventColorsDomainModel::class.java.name
                      + " must implement Parcelable or Serializable or must be an"
                      + " Enum."
                )
            }
            return result
        }
}
