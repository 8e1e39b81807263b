package com.quaderel.data.storage.inbox

import com.quaderel.data.mapper.DomainMapper
import inboxdomain.InboxMessageDomainModel

/**
 * Converts a stored message with its user into the domain model.
 */
internal class ResendInboxMessageMapper : (inbox.db.InboxMessageWithUserDB) -> InboxMessageDomainModel  {
    override fun invoke(message: inbox.db.InboxMessageWithUserDB): InboxMessageDomainModel {
        return DomainMapper.toDomainMessage(message)
    }
}
