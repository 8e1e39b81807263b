package com.quaderel.data.storage.checkin

import app.model.CheckInUserDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel

internal class CheckInDalteDexWithReservationTokenMapper : (CheckInUserDB) -> UserDomainModel {

    /**
     * Converts the stored check-in user to the domain user; the mapping is left to
     * DataModelMapper.
     */
    override fun invoke(it: CheckInUserDB): UserDomainModel = DataModelMapper.toDomainUser(it)
}
