/*
 * Stores the requested read time locally once mark-as-read succeeds, taking the constructor's
 * timestamp rather than the response value.
 */
package com.quaderel.data.storage.inbox

import kotlin.Unit

internal class MarkInboxThreadAsReadSuccessCallback(private val outer : InboxStorage,
        private val threadId : Int,
        private val timestamp : Long?) : (Int?) -> Unit {

    override fun invoke(t: Int?) {
        outer.inboxDao.setLocalReadAt(threadId = threadId, timestamp = timestamp!!)
    }
}
