/*
 * Stores a fetched page of comments by running a BralavoSyncTask through storage.database.execute,
 * passing false and the request's channelId.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB
import feedwallparams.CommentsPageRequest
import app.bralavo.async.BralavoSyncTask
import org.joda.time.DateTime

internal class LoadCommentsPage(
    private val storage: BralaVoStorage,
    private val request: CommentsPageRequest
) : (List<BralaVoCommentWithUserDB>) -> Unit {
    override fun invoke(commentsWithUser: List<BralaVoCommentWithUserDB>) {
        // An empty page starts no task at all.
        if (commentsWithUser.isNotEmpty()) {
            // The time bound is request.createdBefore, or the current time in epoch milliseconds
            // when that is null. UpdateComments passes true and always uses the current time.
            storage.database.execute(BralavoSyncTask(
                storage,
                commentsWithUser,
                false,
                request.channelId,
                request.createdBefore ?: DateTime().millis
            ))
        }
    }
}
