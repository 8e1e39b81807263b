/*
 * Packs the inputs for moving from the booking screen to its onboarding popup into a NavDirections
 * object that a NavController can navigate with. The constructor holds an integer id and two
 * domain models. actionId picks the navigation action, and arguments writes the three values into
 * a Bundle under fixed string keys. Each read of arguments builds a new Bundle, so a model that is
 * neither Parcelable nor Serializable fails there with UnsupportedOperationException, not at
 * construction.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionBookingToBookingOnboardingPopup(
    val componentId: Int,
    val componentInfo: ComponentInfoDomainModel.Booking,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and copy.
     */
    override val actionId: Int = R.id.action_bookingFragment_to_bookingOnboardingPopup

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() = Bundle().apply {
            putInt("component_id", componentId)
            // The check looks at the declared class, not the runtime object, so the branch is
            // fixed per type; Parcelable wins when a class implements both.
            if (Parcelable::class.java.isAssignableFrom(ComponentInfoDomainModel.Booking::class.java)) {
                putParcelable("component_info", componentInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentInfoDomainModel.Booking::class.java)) {
                putSerializable("component_info", componentInfo as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentInfoDomainModel.Booking::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                putParcelable("event_colors", eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                putSerializable("event_colors", eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String =
        "ActionBookingFragmentToBookingOnboardingPopup(componentId=$componentId, componentInfo=$componentInfo, eventColors=$eventColors)"
}
