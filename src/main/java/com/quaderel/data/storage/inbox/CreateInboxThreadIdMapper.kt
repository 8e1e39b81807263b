/*
 * Reads the thread id from the nested thread of a fetched thread record.
 */
package com.quaderel.data.storage.inbox

internal object CreateInboxThreadIdMapper : (inbox.db.InboxThreadWithUsersAndMessageDB) -> Int  {
    override fun invoke(thread: inbox.db.InboxThreadWithUsersAndMessageDB): Int {
        return thread.thread.threadId
    }
}
