/*
 * Maps every user in a PaginatedCheckInUsersResponse to a checked-in user domain model and returns
 * only that list.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse

internal object SearchEventCheckInUsersCallback1 : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as PaginatedCheckInUsersResponse
        // An empty users list gives an empty result.
        return data.users.map { user ->
            ResponseMapper.toCheckedInUserDomain(user)
        }
    }
}
