/*
 * Maps a check-in response made with a reservation token into a stored check-in user.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.checkin.CheckInUserDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.user.UserEventCheckInResponse
import functions.Callback

internal class CheckInDalteDexWithReservationTokenMapper: Callback<UserEventCheckInResponse, CheckInUserDB> {
    /**
     * The UUID check-in and check-out mappers use the same conversion.
     */
    override fun invoke(from: UserEventCheckInResponse): CheckInUserDB = ResponseMapper.toCheckInUserDB(from)
}
