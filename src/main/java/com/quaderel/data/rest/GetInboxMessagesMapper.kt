/*
 * Builds a paged inbox message model: each message response becomes a message tagged with the
 * constructor's event id, paired with a summary of that message's own user.
 */
package com.quaderel.data.rest

import inbox.db.InboxMessageWithUserDB
import inbox.db.PagedInboxMessagesDB
import com.quaderel.data.mapper.ResponseMapper.toInboxMessage
import com.quaderel.data.mapper.ResponseMapper.toUserSummary
import com.quaderel.data.rest.model.inbox.InboxMessagesResponse

internal class GetInboxMessagesMapper(
    private val eventId: Int
) : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as InboxMessagesResponse).run {
            // meta.isMore is copied unchanged beside the message list, whose order follows the
            // response.
            PagedInboxMessagesDB(
                messages.map { inboxMessage ->
                    InboxMessageWithUserDB(
                        inboxMessage.toInboxMessage(eventId),
                        inboxMessage.user.toUserSummary()
                    )
                },
                meta.isMore
            )
        }
    }
}
