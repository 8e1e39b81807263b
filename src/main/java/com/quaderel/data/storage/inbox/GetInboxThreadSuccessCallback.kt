/*
 * Saves a thread fetched by id in one database transaction, passing 1 to the save runnable, before
 * GetInboxThreadFunction re-reads it.
 */
package com.quaderel.data.storage.inbox

import inboxtasks.InboxSaveRunnable
import kotlin.Unit

internal class GetInboxThreadSuccessCallback(private val outer : InboxStorage) : (inbox.db.InboxThreadWithUsersAndMessageDB) -> Unit {

    override fun invoke(thread: inbox.db.InboxThreadWithUsersAndMessageDB) {
        outer.database.runInTransaction(InboxSaveRunnable(outer, thread, 1))
    }
}
