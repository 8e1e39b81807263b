package com.quaderel.domain.tickets.model

import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import java.io.Serializable

/**
 * A reservation for a whole event. The addons list may be empty and keeps the order it was given.
 */
data class EventTicketReservationDomainModel(
    val id: Int,
    val reservationToken: String,
    val ticketName: String,
    val eventDisplayData: EventDisplayDataDomainModel,
    val addons: List<EventAddonDomainModel>
): Serializable {
    /** [ticketName] under the name the ticket list's rows read. */
    @JvmField
    val name: String = ticketName
}
