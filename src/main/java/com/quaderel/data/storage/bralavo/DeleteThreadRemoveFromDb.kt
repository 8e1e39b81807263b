/*
 * Deletes the request's thread by threadId through the DAO on each call, and the Boolean argument
 * is not read.
 */
package com.quaderel.data.storage.bralavo

import feedwallparams.DeleteThreadRequest

internal class DeleteThreadRemoveFromDb(
    private val storage: BralaVoStorage,
    private val thread: DeleteThreadRequest
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        storage.bralaVoDao.deleteThread(thread.threadId)
    }
}
