/*
 * Hands a single inbox thread response to ResponseMapper to build its database model with messages
 * and users.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.inbox.InboxThreadResponse

internal class GetInboxThreadMapper : (Any) -> Any {
    override fun invoke(params: Any): Any {
        return ResponseMapper.toInboxThreadWithMessageAndUsersDB(params as InboxThreadResponse)
    }
}
