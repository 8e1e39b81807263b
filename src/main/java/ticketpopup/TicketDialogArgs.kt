package ticketpopup

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.user.UserDomainModel

/**
 * The ticket popup's arguments, read from the bundle that
 * app.navigation2.ActionGlobalTicketDialogFragment writes: the signed-in user (required), the
 * event's colours and one of the two tickets (a session ticket or an event ticket).
 */
class TicketDialogArgs(
    val currentUser: UserDomainModel,
    val eventColors: EventColorsDomainModel?,
    val dalteDex: DalteDexReservationDomainModel?,
    val eventTicket: EventTicketReservationDomainModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDialogArgs {
            bundle.classLoader = TicketDialogArgs::class.java.classLoader
            val currentUser = bundle.get("current_user") as? UserDomainModel
                ?: throw IllegalArgumentException("Required argument \"current_user\" is missing or null")
            return TicketDialogArgs(
                currentUser,
                bundle.get("event_colors") as EventColorsDomainModel?,
                bundle.get("agenda_session_ticket") as DalteDexReservationDomainModel?,
                bundle.get("event_ticket") as EventTicketReservationDomainModel?
            )
        }
    }
}
