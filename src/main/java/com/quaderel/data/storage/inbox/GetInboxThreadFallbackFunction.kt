/*
 * Reads a thread back from the local database, using the id given at construction rather than the
 * received record.
 */
package com.quaderel.data.storage.inbox

import io.reactivex.Single

internal class GetInboxThreadFallbackFunction(private val outer : InboxStorage, private val threadId : Int) : (inbox.db.InboxThreadWithUsersAndMessageDB) -> Single<List<inbox.db.InboxThreadWithUsersAndLastMessageDB>> {

    /**
     * GetInboxThreadFunction calls this after the fetched thread is saved.
     */
    override fun invoke(t: inbox.db.InboxThreadWithUsersAndMessageDB): Single<List<inbox.db.InboxThreadWithUsersAndLastMessageDB>> {
        return outer.inboxDao.getInboxThread(threadId)
    }
}
