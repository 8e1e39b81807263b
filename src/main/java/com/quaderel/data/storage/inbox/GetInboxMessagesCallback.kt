/*
 * Stores a fetched page of messages locally by splitting each message-with-user pair into a user
 * list and a message list.
 */
package com.quaderel.data.storage.inbox

import kotlin.Unit

internal class GetInboxMessagesCallback(private val outer : InboxStorage) : (inbox.db.PagedInboxMessagesDB) -> Unit {

    override fun invoke(page: inbox.db.PagedInboxMessagesDB) {
        val users = ArrayList<app.db.user.UserDB>()
        val messages = ArrayList<inbox.db.InboxMessageDB>()
        for (messageWithUser in page.messagesWithUsers) {
            users.add(messageWithUser.user)
            messages.add(messageWithUser.message)
        }
        // Users are bulk-inserted before messages, and an empty page gives two inserts of empty
        // lists.
        outer.userDao.insertAll(users)
        outer.messageDao.insertAll(messages)
    }
}
