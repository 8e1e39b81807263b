/*
 * Stores a fetched thread page by running a BralavoSyncTask on its insertModel, passing false, the
 * request's channelId, and createdBefore or the current millis when createdBefore is null. Unlike
 * LoadCommentsPage, it runs the task even when the page is empty.
 */
package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoInsertModelWithMeta
import feedwallparams.ThreadsPageRequest
import app.bralavo.async.BralavoSyncTask
import org.joda.time.DateTime

internal class LoadThreadsPage(
    private val storage: BralaVoStorage,
    private val request: ThreadsPageRequest
) : (BralaVoInsertModelWithMeta) -> Unit {
    override fun invoke(it: BralaVoInsertModelWithMeta) {
        storage.database.execute(BralavoSyncTask(
            it.insertModel,
            storage,
            false,
            request.channelId,
            request.createdBefore ?: DateTime().millis
        ))
    }
}
