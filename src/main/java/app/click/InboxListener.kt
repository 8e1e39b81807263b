package app.click

import inbox.InboxMessageDomainModel

/** What a conversation's message rows ask of their screen: send a message that failed again. */
interface InboxListener {
    fun onResendMessageClick(message: InboxMessageDomainModel)
}
