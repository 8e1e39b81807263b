package reservations

import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel

/** The user's ticket reservations that a ticket search found: event tickets and agenda-session tickets. */
data class TicketReservationsDomainModel(
    @JvmField val eventTicketReservations: List<EventTicketReservationDomainModel>,
    @JvmField val dalteDexReservations: List<DalteDexReservationDomainModel>
)

/**
 * The reservations whose ticket name, event title or session name contains [query] (case ignored);
 * a blank query keeps them all.
 */
fun searchTicketReservations(
    eventRows: List<Any?>,
    sessionTickets: List<DalteDexReservationDomainModel>,
    query: String
): TicketReservationsDomainModel {
    val phrase = query.trim()
    fun String?.hasPhrase() = this != null && contains(phrase, ignoreCase = true)
    // The store lists the events with their tickets (app.checkin.model.EventWithAllTickets); an event without a ticket of the user's has none.
    val eventTickets = eventRows.mapNotNull {
        (it as? app.checkin.model.EventWithAllTickets)?.eventTicketReservation ?: it as? EventTicketReservationDomainModel
    }
    return TicketReservationsDomainModel(
        eventTickets.filter { it.ticketName.hasPhrase() || it.eventDisplayData.title.hasPhrase() },
        sessionTickets.filter {
            it.ticketName.hasPhrase() || it.agendaSessionDisplayData.name.hasPhrase() || it.eventDisplayData.title.hasPhrase()
        }
    )
}
