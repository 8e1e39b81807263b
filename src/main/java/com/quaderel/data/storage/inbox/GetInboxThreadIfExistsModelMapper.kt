/*
 * Builds an optional domain thread from a local query result.
 */
package com.quaderel.data.storage.inbox

import com.quaderel.data.mapper.DomainMapper
import inboxdomain.InboxThread
import optional.Optional

internal object GetInboxThreadIfExistsModelMapper : (List<inbox.db.InboxThreadWithUsersAndLastMessageDB>) -> Optional<InboxThread>  {
    override fun invoke(it: List<inbox.db.InboxThreadWithUsersAndLastMessageDB>): Optional<InboxThread> {
        // An empty result gives an empty Optional rather than an error.
        if (it.isEmpty()) {
            return Optional(null)
        }
        val thread = it.first()
        // Only the first row is used. The user is mapped only when present, with null as the
        // mapper's second argument, and a missing user leaves the user field null.
        return Optional(InboxThread(thread.thread.threadId, thread.thread.name, thread.user?.let { user -> DomainMapper.toUserDomainModel(user, null) },
                thread.lastMessage, thread.lastMessageTimestamp, thread.thread.createdAt, thread.thread.updatedAt, thread.thread.readAt))
    }
}
