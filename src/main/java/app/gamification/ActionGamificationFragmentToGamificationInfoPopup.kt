/*
 * Describes navigation from the gamification screen to its info popup for a NavController: the
 * action id picks the route and arguments carries the event colors. Each read of arguments builds
 * a fresh Bundle.
 */
package app.gamification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionGamificationFragmentToGamificationInfoPopup(
    val eventColors: EventColorsDomainModel
) : NavDirections {
    override val actionId = R.id.action_gamificationFragment_to_gamificationInfoPopup

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the declared class, not on the instance. If the class implements
            // both interfaces, the Parcelable branch wins because it is checked first.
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
