/*
 * Persists a successful resend by running ResendMessageSaveRunnable inside one database
 * transaction, giving it the original entity and the server response.
 */
package com.quaderel.data.storage.inbox

import inboxdomain.InboxMessageEntity
import inboxtasks.ResendMessageSaveRunnable

internal class ResendInboxMessageSaveCallback(private val outer : InboxStorage, private val message : InboxMessageEntity) : (inbox.db.InboxMessageWithUserDB) -> Unit {

    override fun invoke(t: inbox.db.InboxMessageWithUserDB) {
        outer.database.runInTransaction(ResendMessageSaveRunnable(outer, message, t))
        return Unit
    }
}
