/*
 * Records the latest thread update time for the request's channel in preferences, then runs a
 * BralavoSyncTask with the threads, true and the current time. Unlike UpdateComments, it does both
 * steps even for an empty list.
 */
package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoThreadWithUserAndComment
import feedwallparams.BralaVoThreadsRequest
import app.bralavo.async.BralavoSyncTask
import org.joda.time.DateTime
import app.storage2.PreferencesStorage

internal class UpdateThreads(
    private val storage: BralaVoStorage,
    private val request: BralaVoThreadsRequest
) : (List<BralaVoThreadWithUserAndComment>) -> Unit {
    override fun invoke(threadsWithComment: List<BralaVoThreadWithUserAndComment>) {
        // Latest update time of the threads, never below 1
        var updatedAt = 1L
        // For example, updatedAt values 0, 1700 and 1200 give 1700, while an empty list keeps 1.
        threadsWithComment.forEach {
            if (it.thread.updatedAt > updatedAt) {
                updatedAt = it.thread.updatedAt
            }
        }

        (storage.preferences as PreferencesStorage).preferences.edit()
            .putLong("_bralavo_threads_update_timestamp_key_${request.channelId}", updatedAt)
            .commit()

        // commit writes synchronously, so the timestamp is already saved before the sync task is
        // handed off.
        storage.database.execute(BralavoSyncTask(
            threadsWithComment,
            storage,
            true,
            request.channelId,
            DateTime().millis
        ))
    }
}
