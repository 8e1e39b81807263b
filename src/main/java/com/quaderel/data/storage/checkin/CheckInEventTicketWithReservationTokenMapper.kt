/*
 * Builds an event ticket reservation with user domain model from an event check-in insert model.
 */
package com.quaderel.data.storage.checkin

import com.quaderel.data.mapper.DataModelMapper
import app.reservation.db.EventCheckInInsertModel
import tickets.EventTicketReservationWithUserDomainModel

internal class CheckInEventTicketWithReservationTokenMapper : (EventCheckInInsertModel) -> EventTicketReservationWithUserDomainModel {

    override fun invoke(it: EventCheckInInsertModel): EventTicketReservationWithUserDomainModel {
        // The user is converted to its domain form, while the event ticket reservation is passed
        // through without any conversion.
        return EventTicketReservationWithUserDomainModel(
            DataModelMapper.toDomainUser(it.user),
            it.eventTicketReservation
        )
    }
}
