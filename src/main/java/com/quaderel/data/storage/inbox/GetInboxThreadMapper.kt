/*
 * Maps a thread query result to a domain thread.
 */
package com.quaderel.data.storage.inbox

import com.quaderel.data.mapper.DomainMapper
import inboxdomain.InboxThread

internal object GetInboxThreadMapper : (List<inbox.db.InboxThreadWithUsersAndLastMessageDB>) -> InboxThread  {
    override fun invoke(singleInboxThread : List<inbox.db.InboxThreadWithUsersAndLastMessageDB>): InboxThread {
        // The list must be non-empty because first() throws otherwise. Only the first row is read,
        // and a null user stays null.
        with(singleInboxThread.first()) {
            return InboxThread(thread.threadId, thread.name, user?.let { DomainMapper.toUserDomainModel(it, null) },
                    lastMessage, lastMessageTimestamp, thread.createdAt, thread.updatedAt, thread.readAt)
        }
    }
}
