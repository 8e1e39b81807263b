/*
 * Saves a fetched thread inside a database transaction, passing 2 as the runnable's last argument.
 */
package com.quaderel.data.storage.inbox

import inboxtasks.InboxSaveRunnable
import kotlin.Unit
import optional.Optional

internal class GetInboxThreadIfExistsSaveCallback(private val outer : InboxStorage) : (Optional<inbox.db.InboxThreadWithUsersAndMessageDB>) -> Unit {

    override fun invoke(optional: Optional<inbox.db.InboxThreadWithUsersAndMessageDB>) {
        // An empty Optional saves nothing.
        optional.value?.let { outer.database.runInTransaction(InboxSaveRunnable(outer, it, 2)) }
    }
}
