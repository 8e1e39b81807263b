/*
 * Sends the message again through the API with its thread id, text and temp id.
 */
package com.quaderel.data.storage.inbox

import com.quaderel.domain.user.UserDomainModel
import inboxdomain.InboxMessageEntity
import io.reactivex.Single

internal class ResendInboxMessageFunction(private val outer : InboxStorage, private val message : InboxMessageEntity) : (UserDomainModel) -> Single<inbox.db.InboxMessageWithUserDB> {

    override fun invoke(it: UserDomainModel): Single<inbox.db.InboxMessageWithUserDB> {
        // Before the response is emitted downstream, doOnSuccess saves it in a transaction through
        // ResendInboxMessageSaveCallback.
        return (outer.api.sendInboxMessage(message.threadId, message.message, message.tempId) as Single<inbox.db.InboxMessageWithUserDB>)
                .doOnSuccess(ResendInboxMessageSaveCallback(outer, message))
    }
}
