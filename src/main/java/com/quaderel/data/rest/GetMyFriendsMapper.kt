/*
 * Passes a paginated users response to ResponseMapper to build the paged users database model.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse

internal class GetMyFriendsMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return ResponseMapper.toPagedUsersDB(params as PaginatedUsersResponse)
    }
}
