/*
 * Maps an event ticket reservation response after a UUID check-out into an event check-in insert
 * model.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.ticket.EventCheckInInsertModel
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import functions.Callback

internal class CheckOutEventTicketWithUuidMapper: Callback<EventTicketReservationResponse, EventCheckInInsertModel> {
    /**
     * Check-out shares this conversion with the check-in mappers.
     */
    override fun invoke(from: EventTicketReservationResponse): EventCheckInInsertModel = ResponseMapper.toEventCheckInInsertModel(from)
}
