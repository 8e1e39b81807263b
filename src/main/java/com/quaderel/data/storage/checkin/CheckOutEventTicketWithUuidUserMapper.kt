/*
 * Takes only the user from an event check-in insert model and converts it to a domain user,
 * dropping the reservation.
 */
package com.quaderel.data.storage.checkin

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import app.reservation.db.EventCheckInInsertModel

/**
 * Declared as an object, so one shared instance is used and it holds no state.
 */
internal object CheckOutEventTicketWithUuidUserMapper : (EventCheckInInsertModel) -> UserDomainModel {

    override fun invoke(it: EventCheckInInsertModel): UserDomainModel {
        return DataModelMapper.toDomainUser(it.user)
    }
}
