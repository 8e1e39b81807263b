/*
 * Re-stores a message before it is resent, giving it the PENDING state and the given user's id.
 */
package com.quaderel.data.storage.inbox

import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.domain.user.UserDomainModel
import inboxdomain.InboxMessageEntity
import kotlin.Unit
import org.joda.time.DateTime

internal class ResendInboxMessageCallback(private val outer : InboxStorage, private val message : InboxMessageEntity) : (UserDomainModel) -> Unit {

    override fun invoke(user: UserDomainModel) {
        // Rebuilds the row from the entity, keeping the id, text, temp id, creation time and
        // thread id. It puts the current DateTime as a string after createdAt and the user's id
        // after the thread id.
        outer.messageDao.insertAll(
                listOf(inbox.db.InboxMessageDB(
                        message.messageId,
                        message.message,
                        message.tempId,
                        message.createdAt,
                        DateTime().toString(),
                        message.threadId,
                        user.id,
                        InboxMessageState.PENDING)
                ))
    }
}
