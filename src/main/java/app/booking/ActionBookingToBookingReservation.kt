/*
 * Carries a component model and an optional deep link string as navigation arguments for the move
 * from the booking screen to the reservation screen, exposing the action id and a Bundle built
 * anew on each access of arguments.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionBookingToBookingReservation(
    val component: ComponentDomainModel,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.action_bookingFragment_to_bookingReservationFragment

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() = Bundle().apply {
            // Only one branch runs, and it is chosen from the declared ComponentDomainModel class,
            // so every instance is written the same way.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                putParcelable("component", component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                putSerializable("component", component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null deepLink is still stored under the key, as a null string value.
            putString("deep_link", deepLink)
        }

    override fun toString(): String =
        "ActionBookingFragmentToBookingReservationFragment(component=$component, deepLink=$deepLink)"
}
