/*
 * Converts a paginated users response into a person search result through ResponseMapper.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse

internal class AgendaSessionAttendeesSearchCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        // A null payload or one of any other type makes this cast throw.
        data as PaginatedUsersResponse
        return ResponseMapper.toPersonSearchResultDomain(data)
    }
}
