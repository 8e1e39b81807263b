/*
 * Hands the whole paginated check-in users response to ResponseMapper.toPagedCheckInUsersDB and
 * adds no logic of its own. LoadCheckInUsersPageSecondMapper does exactly the same, so both give
 * the same output.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.checkin.PagedCheckInUsersDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse

internal class LoadCheckInUsersPageFirstMapper : (PaginatedCheckInUsersResponse) -> PagedCheckInUsersDB {

    override fun invoke(from: PaginatedCheckInUsersResponse): PagedCheckInUsersDB {
        return ResponseMapper.toPagedCheckInUsersDB(from)
    }
}
