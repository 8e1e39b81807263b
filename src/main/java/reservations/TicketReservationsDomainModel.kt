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
    eventTickets: List<EventTicketReservationDomainModel>,
    sessionTickets: List<DalteDexReservationDomainModel>,
    query: String
): TicketReservationsDomainModel {
    val phrase = query.trim()
    fun String?.hasPhrase() = this != null && contains(phrase, ignoreCase = true)
    return TicketReservationsDomainModel(
        eventTickets.filter { it.ticketName.hasPhrase() || it.eventDisplayData.title.hasPhrase() },
        sessionTickets.filter {
            it.ticketName.hasPhrase() || it.agendaSessionDisplayData.name.hasPhrase() || it.eventDisplayData.title.hasPhrase()
        }
    )
}
