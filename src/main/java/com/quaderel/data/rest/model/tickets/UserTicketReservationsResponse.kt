/*
 * Groups a user's reservations into two lists, agenda-session tickets and event tickets, each read
 * from its own JSON key.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

data class UserTicketReservationsResponse(
    @SerializedName("agenda_session_ticket_reservations")
    val agendaSessionTickets: List<DalteDexReservationResponse>,
    @SerializedName("event_ticket_reservations")
    val eventTicketReservations: List<EventTicketReservationResponse>
)
