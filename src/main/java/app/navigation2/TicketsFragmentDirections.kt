/*
 * Holds the ticket screens' directions to the ticket dialog.
 */
package app.navigation2

import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.user.UserDomainModel

/** The ticket tabs' directions: a ticket's details open in the ticket dialog. */
object TicketsFragmentDirections {

    /**
     * The dialog's constructor takes dalteDexModel before eventTicketModel, the reverse of this
     * order; both default to null, so a caller names the one reservation it has.
     */
    fun actionTicketDetails(
        currentUser: UserDomainModel,
        eventColors: EventColorsDomainModel?,
        eventTicketModel: EventTicketReservationDomainModel? = null,
        dalteDexModel: DalteDexReservationDomainModel? = null
    ) = ActionGlobalTicketDialogFragment(currentUser, eventColors, dalteDexModel, eventTicketModel)
}
