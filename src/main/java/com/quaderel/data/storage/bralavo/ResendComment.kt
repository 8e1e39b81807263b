/*
 * Sends a stored comment again. Its saved message is posted with the request's channel, event,
 * component and thread ids, the response goes to a ChannelSyncTask whose last argument is 1, and
 * the result becomes true. A failed post emits the error and starts no task.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.database.model.bralavo.BralaVoCommentWithUserDB
import com.quaderel.data.rest.RestApiManager
import feedwallparams.CommentRequest
import app.bralavo.async.ChannelSyncTask
import io.reactivex.Single

internal class ResendComment(
    private val storage: BralaVoStorage,
    private val request: CommentRequest
) : (BralaVoCommentWithUserDB) -> Single<Boolean> {

    override fun invoke(commentWithUser: BralaVoCommentWithUserDB): Single<Boolean> {
        // Fails with ClassCastException when storage.api is not a RestApiManager.
        val api = storage.api as RestApiManager
        // Wrapped as this project's Single type, which the storage's flat-map step expects.
        return ds.r.wrap(api.postBralaVoComment(
            channelId = request.channelId,
            eventId = request.eventId,
            componentId = request.componentId,
            threadId = request.threadId,
            message = commentWithUser.comment.message
        ).doOnSuccess {
            storage.database.execute(
                ChannelSyncTask(
                    storage,
                    request,
                    it,
                    1
                )
            )
        }.map {
            true
        })
    }
}
