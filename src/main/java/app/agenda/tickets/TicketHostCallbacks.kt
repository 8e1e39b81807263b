package app.agenda.tickets

import android.app.Activity
import android.content.Intent
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import java.io.Serializable

/**
 * The host of a ticket search list (CommonTicketsRecyclerAdapter). By default a host that is an
 * Activity (the search screen) hands the picked ticket back to the screen that opened it, under
 * "SEARCH_RESULT_TICKETS" with RESULT_OK, and closes.
 */
interface TicketHostCallbacks {

    fun onEventTicketClicked(ticket: EventTicketReservationDomainModel) = returnTicket(ticket)

    fun onDalteDexClicked(ticket: DalteDexReservationDomainModel) = returnTicket(ticket)

    fun returnTicket(ticket: Serializable) {
        val activity = this as? Activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("SEARCH_RESULT_TICKETS", ticket))
        activity.finish()
    }
}
