/*
 * Finds the id of a thread with the given recipients. It prefers the local query result, and
 * otherwise asks the API, saves any returned thread, and maps it to its id.
 */
package com.quaderel.data.storage.inbox

import optional.Optional
import io.reactivex.Single

internal class GetInboxThreadIfExistsFunction(private val outer : InboxStorage, private val recipientIds : List<String>) : (List<inbox.db.InboxThreadWithUsersAndLastMessageDB>) -> Single<Optional<Int>> {
    override fun invoke(inboxThreads: List<inbox.db.InboxThreadWithUsersAndLastMessageDB>): Single<Optional<Int>> {
        // A local hit counts only with exactly one recipient, so with two recipients the API is
        // asked even when rows were found.
        return if (inboxThreads.isNotEmpty() && recipientIds.size == 1) {
            Single.just(Optional<Int>(inboxThreads.first().thread.threadId))
        } else {
            outer.api.getInboxThreadIfExists(recipientIds)
                    .doOnSuccess(GetInboxThreadIfExistsSaveCallback(outer))
                    .map(GetInboxThreadIfExistsIdMapper)
        }
    }
}
