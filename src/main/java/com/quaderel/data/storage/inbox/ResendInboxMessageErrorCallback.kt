/*
 * Sets the message's stored state to NOT_SENT, looked up by its message id, whenever the resend
 * emits an error.
 */
package com.quaderel.data.storage.inbox

import com.quaderel.domain.inbox.InboxMessageState
import inboxdomain.InboxMessageEntity
import kotlin.Unit

internal class ResendInboxMessageErrorCallback(private val outer : InboxStorage, private val message : InboxMessageEntity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        outer.messageDao.updateState(message.messageId, InboxMessageState.NOT_SENT)
    }
}
