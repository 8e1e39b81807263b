package com.quaderel.data.storage.inbox

import io.reactivex.Single

/**
 * Sends the read time for a thread and keeps the local read time in step either way.
 */
internal class MarkInboxThreadAsReadFunction(private val outer : InboxStorage, private val threadId : Int) : (Long) -> Single<Int> {

    override fun invoke(timestamp: Long): Single<Int> {
        // The local read time is stored whether or not the request succeeds
        return (outer.api.markInboxThreadAsRead(threadId, timestamp) as Single<Int>)
                .doOnSuccess { MarkInboxThreadAsReadSuccessCallback(outer, threadId, timestamp)(it) }
                .doOnError(MarkInboxThreadAsReadErrorCallback(outer, threadId, timestamp))
    }
}
