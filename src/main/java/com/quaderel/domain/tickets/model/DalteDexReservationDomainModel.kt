/*
 * A serializable record tying a reservation's id, token and ticket name to its agenda session and
 * event display data; the read-only extra id field always equals [id].
 */
package com.quaderel.domain.tickets.model

import com.quaderel.domain.agenda.AgendaSessionDisplayDataDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import java.io.Serializable

data class DalteDexReservationDomainModel(
    val id: Int,
    val reservationToken: String,
    val ticketName: String,
    val agendaSessionDisplayData: AgendaSessionDisplayDataDomainModel,
    val eventDisplayData: EventDisplayDataDomainModel
): Serializable {
    /** [id] under the name the reservations list's diff callback reads. */
    @JvmField
    val ticketReservationId: Int = id
}
