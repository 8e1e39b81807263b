/*
 * Bundles the current user with three optional items for the destination bound to
 * action_global_ticketDialogFragment: event colors, a DalteDex reservation and an event ticket
 * reservation. Only the user is required, so its key is either written or the getter throws. Each
 * nullable item is written, possibly as null, only if its class is Parcelable or Serializable.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

public data class ActionGlobalTicketDialogFragment(
  public val currentUser: UserDomainModel,
  public val eventColors: EventColorsDomainModel?,
  public val dalteDex: DalteDexReservationDomainModel?,
  public val eventTicket: EventTicketReservationDomainModel?
) : NavDirections {
  public override val actionId: Int = R.id.action_global_ticketDialogFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // There is no else branch here, unlike for the user below. If EventColorsDomainModel
      // implements neither interface, "event_colors" is left out of the Bundle. A null eventColors
      // is stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
        result.putParcelable("event_colors", this.eventColors as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
        result.putSerializable("event_colors", this.eventColors as Serializable?)
      }
      // A throw here ends the getter, and the partly filled Bundle is discarded.
      if (Parcelable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
        result.putParcelable("current_user", this.currentUser as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
        result.putSerializable("current_user", this.currentUser as Serializable)
      } else {
        throw UnsupportedOperationException(UserDomainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // dalteDex is stored under "agenda_session_ticket", a key that does not match its property
      // name, so the destination must read that key to get it.
      if (Parcelable::class.java.isAssignableFrom(DalteDexReservationDomainModel::class.java)) {
        result.putParcelable("agenda_session_ticket",
            this.dalteDex as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DalteDexReservationDomainModel::class.java)) {
        result.putSerializable("agenda_session_ticket",
            this.dalteDex as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(EventTicketReservationDomainModel::class.java)) {
        // As with the other optional items, a null value is still put, and the key is skipped only
        // when the class has neither interface.
        result.putParcelable("event_ticket", this.eventTicket as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EventTicketReservationDomainModel::class.java)) {
        result.putSerializable("event_ticket", this.eventTicket as Serializable?)
      }
      return result
    }
}
