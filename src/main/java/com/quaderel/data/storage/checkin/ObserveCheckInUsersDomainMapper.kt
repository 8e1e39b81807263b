/*
 * Converts check-in user database records into domain users one for one, keeping their order.
 */
package com.quaderel.data.storage.checkin

import app.model.CheckInUserDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel

internal class ObserveCheckInUsersDomainMapper : (List<@JvmSuppressWildcards CheckInUserDB>) -> List<UserDomainModel> {

    override fun invoke(it: List<CheckInUserDB>): List<UserDomainModel> {
        // An empty input list gives an empty result.
        return it.map { user -> DataModelMapper.toDomainUser(user) }
    }
}
