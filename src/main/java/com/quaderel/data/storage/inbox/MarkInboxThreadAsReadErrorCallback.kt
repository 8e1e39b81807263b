/*
 * Stores the requested read time locally when the mark-as-read request fails, so the thread's
 * local read time is still set.
 */
package com.quaderel.data.storage.inbox

import kotlin.Unit

internal class MarkInboxThreadAsReadErrorCallback(private val outer : InboxStorage,
        private val threadId : Int,
        private val timestamp : Long?) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        outer.inboxDao.setLocalReadAt(threadId = threadId, timestamp = timestamp!!)
    }
}
