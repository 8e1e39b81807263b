/*
 * Resolves a domain thread from a local lookup. A non-empty list is mapped at once, and an empty
 * one leads to an API fetch, a transactional save, a re-read by id, and the same mapping.
 */
package com.quaderel.data.storage.inbox

import inboxdomain.InboxThread
import io.reactivex.Single

internal class GetInboxThreadFunction(private val outer : InboxStorage, private val threadId : Int) : (List<inbox.db.InboxThreadWithUsersAndLastMessageDB>) -> Single<InboxThread> {
    override fun invoke(singleElementList: List<inbox.db.InboxThreadWithUsersAndLastMessageDB>): Single<InboxThread> {
        if (singleElementList.isNotEmpty()) {
            // Only the first row is mapped, and any extra rows are ignored.
            return Single.just(GetInboxThreadMapper(singleElementList))
        }
        // Not stored locally: fetch it, save it, then read it back from the database
        return (outer.api.getInboxThread(threadId) as Single<inbox.db.InboxThreadWithUsersAndMessageDB>)
                .doOnSuccess(GetInboxThreadSuccessCallback(outer))
                .flatMap { GetInboxThreadFallbackFunction(outer, threadId)(it) }
                .map(GetInboxThreadMapper)
    }
}
