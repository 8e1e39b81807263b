/*
 * Maps an event ticket reservation response after a reservation-token check-in into an event
 * check-in insert model.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.ticket.EventCheckInInsertModel
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import functions.Callback

internal class CheckInEventTicketWithReservationTokenMapper: Callback<EventTicketReservationResponse, EventCheckInInsertModel> {
    /**
     * The UUID check-in and check-out mappers use the same conversion.
     */
    override fun invoke(from: EventTicketReservationResponse): EventCheckInInsertModel = ResponseMapper.toEventCheckInInsertModel(from)
}
