/*
 * Turns a fetched message page into paging info: the page's more flag, plus the parsed creation
 * time of its first message.
 */
package com.quaderel.data.storage.inbox

import com.quaderel.data.mapper.DataModelMapper
import inboxdomain.InboxMessageItem

internal object GetInboxMessagesMapper : (inbox.db.PagedInboxMessagesDB) -> InboxMessageItem  {
    override fun invoke(result: inbox.db.PagedInboxMessagesDB) : InboxMessageItem {
        // Null when the page is empty or the first message has no createdAt, and parsing is then
        // skipped.
        val timestamp = result.messagesWithUsers.firstOrNull()?.message?.createdAt?.let { DataModelMapper.parseTimestamp(it) }
        return InboxMessageItem(timestamp = timestamp, more = result.more)
    }
}
