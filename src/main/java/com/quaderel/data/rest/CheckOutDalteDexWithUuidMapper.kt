/*
 * Maps a check-out response made with a UUID into a stored check-in user.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.checkin.CheckInUserDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.user.UserEventCheckInResponse
import functions.Callback

internal class CheckOutDalteDexWithUuidMapper: Callback<UserEventCheckInResponse, CheckInUserDB> {
    /**
     * Check-out produces the same CheckInUserDB shape as the check-in mappers.
     */
    override fun invoke(from: UserEventCheckInResponse): CheckInUserDB = ResponseMapper.toCheckInUserDB(from)
}
