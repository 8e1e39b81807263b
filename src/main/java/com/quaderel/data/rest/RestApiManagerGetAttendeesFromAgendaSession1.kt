/*
 * Converts a PaginatedUsersResponse into a PagedUsersDB by delegating to
 * ResponseMapper.toPagedUsersDB. The class holds no state, so any instance gives the same result
 * for the same response.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.user.PagedUsersDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse

internal class RestApiManagerGetAttendeesFromAgendaSession1 : (PaginatedUsersResponse) -> PagedUsersDB {
    override fun invoke(response: PaginatedUsersResponse) = ResponseMapper.toPagedUsersDB(response)
}
