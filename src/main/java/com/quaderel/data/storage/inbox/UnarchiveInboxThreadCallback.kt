/*
 * Sets the thread's archived flag to false through the inbox DAO, whatever Boolean result it
 * receives.
 */
package com.quaderel.data.storage.inbox

import kotlin.Unit

internal class UnarchiveInboxThreadCallback(private val outer : InboxStorage, private val threadId : Int) : (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        outer.inboxDao.setArchived(threadId = threadId, archived = false)
    }
}
