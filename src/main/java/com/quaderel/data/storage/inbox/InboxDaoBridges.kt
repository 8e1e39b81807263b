package com.quaderel.data.storage.inbox

import app.inbox.InboxDao
import app.inbox.InboxThreadDao
import com.quaderel.domain.inbox.InboxMessageState
import inbox.db.InboxMessageDB
import inbox.db.InboxThreadWithUsersAndLastMessageDB
import io.reactivex.Single

/*
 * The inbox storage's steps name the thread and message DAOs' calls by what they do; these hand on
 * to the DAOs' own statements and queries.
 */

/** Sets or clears the thread's archive flag (the DAO's second shared statement). */
internal fun InboxThreadDao.setArchived(threadId: Int, archived: Boolean) = updateReadState(threadId, archived)

/** Stores the moment the thread was read on this device (local and stored read time). */
internal fun InboxThreadDao.setLocalReadAt(threadId: Int, timestamp: Long) = updateTimestamp(threadId, timestamp)

/** The stored thread with its other user and last message: an empty list when it is not stored. */
@Suppress("UNCHECKED_CAST")
internal fun InboxThreadDao.getInboxThread(threadId: Int): Single<List<InboxThreadWithUsersAndLastMessageDB>> =
        observeThread(threadId) as Single<List<InboxThreadWithUsersAndLastMessageDB>>

/** Writes the messages, replacing the stored copy of a message that is already there. */
internal fun InboxDao.insertAll(messages: List<InboxMessageDB>) = upsertThreads(messages)

/** Sets the delivery state of one stored message. */
internal fun InboxDao.updateState(messageId: Int, state: InboxMessageState) {
    __db.assertNotSuspendingTransaction()
    val statement = updateStateStatement.acquire()
    statement.bindLong(1, state.code.toLong())
    statement.bindLong(2, messageId.toLong())
    __db.beginTransaction()
    try {
        statement.executeUpdateDelete()
        __db.setTransactionSuccessful()
    } finally {
        __db.endTransaction()
        updateStateStatement.release(statement)
    }
}

/** Removes one stored message (the pending copy that the server's copy replaces). */
internal fun InboxDao.deleteMessage(messageId: Int) {
    __db.assertNotSuspendingTransaction()
    val statement = deleteMessagesStatement.acquire()
    statement.bindLong(1, messageId.toLong())
    __db.beginTransaction()
    try {
        statement.executeUpdateDelete()
        __db.setTransactionSuccessful()
    } finally {
        __db.endTransaction()
        deleteMessagesStatement.release(statement)
    }
}
