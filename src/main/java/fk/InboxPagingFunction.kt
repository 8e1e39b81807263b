package fk

import com.quaderel.data.mapper.DomainMapper
import inbox.InboxThread
import inbox.db.InboxMessageWithUserDB
import inbox.db.InboxThreadWithUsersAndLastMessageDB

/**
 * Maps each stored row of the inbox screens' paged lists to what the screens show. Kind 0: a
 * message with its author to the domain message; kind 1: a domain message to a conversation's row
 * (InboxMessageRow, no day header); kind 2: a thread with its other user and last
 * message to the domain thread.
 */
class InboxPagingFunction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(row: Any?): Any? = when (kind) {
        0 -> DomainMapper.toDomainMessage(row as InboxMessageWithUserDB)
        1 -> inbox.InboxMessageRow(inbox.InboxMessageItem(row as com.quaderel.domain.inbox.InboxMessageDomainModel), false)
        2 -> with(row as InboxThreadWithUsersAndLastMessageDB) {
            InboxThread(thread.threadId, thread.name, user?.let { DomainMapper.toUserDomainModel(it, null) },
                    lastMessage, lastMessageTimestamp, thread.createdAt, thread.updatedAt, thread.readAt)
        }
        else -> throw IllegalStateException("No inbox paging step of kind $kind")
    }
}
