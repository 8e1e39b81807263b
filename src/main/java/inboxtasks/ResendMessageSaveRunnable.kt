package inboxtasks

import com.quaderel.data.storage.inbox.InboxStorage
import com.quaderel.data.storage.inbox.deleteMessage
import com.quaderel.data.storage.inbox.insertAll
import inbox.db.InboxMessageWithUserDB
import inboxdomain.InboxMessageEntity

/**
 * Replaces the pending copy of a message that was sent again by the platform's copy (its own id,
 * sent state), with its author; run inside one database transaction.
 */
class ResendMessageSaveRunnable(
    private val storage: InboxStorage,
    private val pending: InboxMessageEntity,
    private val saved: InboxMessageWithUserDB
) : Runnable {

    override fun run() {
        if (pending.messageId != saved.message.messageId) {
            storage.messageDao.deleteMessage(pending.messageId)
        }
        storage.userDao.insertAll(listOf(saved.user))
        storage.messageDao.insertAll(listOf(saved.message))
    }
}
