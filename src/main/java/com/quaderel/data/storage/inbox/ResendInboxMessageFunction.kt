package com.quaderel.data.storage.inbox

import com.quaderel.domain.user.UserDomainModel
import inboxdomain.InboxMessageEntity
import reactive.Single

/**
 * Sends the message again with its temp id; the user argument is not used here.
 */
internal class ResendInboxMessageFunction(private val outer : InboxStorage, private val message : InboxMessageEntity) : (UserDomainModel) -> Single<inbox.db.InboxMessageWithUserDB> {

    override fun invoke(it: UserDomainModel): Single<inbox.db.InboxMessageWithUserDB> {
        return outer.api.sendInboxMessage(message.threadId, message.tempId, message.message)
                .doOnSuccess(ResendInboxMessageSaveCallback(outer, message))
    }
}
