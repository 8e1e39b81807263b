/*
 * Builds an InboxMessageWithUserDB from one InboxMessageResponse: the message is mapped with the
 * threadId given at construction, and its user is mapped separately to a summary.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.inbox.InboxMessageResponse
import inbox.db.InboxMessageWithUserDB

internal class SendInboxMessageCallback(
    private val threadId: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): InboxMessageWithUserDB {
        data as InboxMessageResponse
        val inboxMessageDB = ResponseMapper.toInboxMessage(data, threadId = threadId)
        // The summary comes from data.user, nested in the same response.
        val userSummary = ResponseMapper.toUserSummary(userResponse = data.user)
        return InboxMessageWithUserDB(
            inboxMessageDB = inboxMessageDB,
            userSummary = userSummary
        )
    }
}
