/*
 * Saves a fetched page of threads in one database transaction, passing 3 as the runnable's last
 * argument.
 */
package com.quaderel.data.storage.inbox

import inboxtasks.InboxSaveRunnable
import kotlin.Unit

internal class GetInboxThreadsCallback(private val outer : InboxStorage) : (inbox.db.PagedInboxThreadsDB) -> Unit {

    override fun invoke(page: inbox.db.PagedInboxThreadsDB) {
        outer.database.runInTransaction(InboxSaveRunnable(outer, page, 3))
    }
}
