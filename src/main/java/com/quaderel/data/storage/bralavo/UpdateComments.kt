/*
 * For a non-empty list of refreshed comments, stores the newest updatedAtTimestamp in preferences
 * under a key per thread. It then runs a BralavoSyncTask with true, the request's channelId and
 * the current time.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB
import feedwallparams.UpdateCommentsRequest
import app.bralavo.async.BralavoSyncTask
import org.joda.time.DateTime
import app.storage2.PreferencesStorage

internal class UpdateComments(
    private val storage: BralaVoStorage,
    private val request: UpdateCommentsRequest
) : (List<BralaVoCommentWithUserDB>) -> Unit {
    override fun invoke(commentsWithUser: List<BralaVoCommentWithUserDB>) {
        if (commentsWithUser.isNotEmpty()) {
            // For example, timestamps 120, 450 and 300 give 450. The list is known to be non-empty
            // here, so maxOrNull returns a value.
            val updatedAt = commentsWithUser.map { it.comment.updatedAtTimestamp }.maxOrNull()

            (storage.preferences as PreferencesStorage).preferences.edit()
                .putLong("_bralavo_comments_update_timestamp_key_${request.threadId}", updatedAt!!)
                .commit()

            storage.database.execute(BralavoSyncTask(
                storage,
                commentsWithUser,
                true,
                request.channelId,
                DateTime().millis
            ))
        }
    }
}
