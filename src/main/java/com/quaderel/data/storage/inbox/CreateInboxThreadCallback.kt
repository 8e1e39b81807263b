package com.quaderel.data.storage.inbox

import inboxtasks.InboxSaveRunnable
import kotlin.Unit

/**
 * Saves a newly created thread and its users and message in one database transaction.
 */
internal class CreateInboxThreadCallback(private val outer : InboxStorage) : (inbox.db.InboxThreadWithUsersAndMessageDB) -> Unit {

    override fun invoke(thread: inbox.db.InboxThreadWithUsersAndMessageDB) {
        // The last argument selects which save the runnable performs
        outer.database.runInTransaction(InboxSaveRunnable(outer, thread, 0))
    }
}
