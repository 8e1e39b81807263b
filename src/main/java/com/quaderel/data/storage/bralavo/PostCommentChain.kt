/*
 * Posts a comment, then refreshes its thread, and emits true once both requests succeed. The post
 * response is cast to BralaVoCommentWithUser and stored by a BralaVoResponseTask. The reloaded
 * thread is stored by the same BackgroundTask that PostThreadUpsert uses. Any failure ends the
 * chain with that error.
 */
package com.quaderel.data.storage.bralavo

import app.agenda2.BackgroundTask
import app.bralavo.model.BralaVoCommentWithUser
import com.quaderel.data.rest.RestApiManager
import com.quaderel.domain.user.UserDomainModel
import feedwallparams.PostCommentRequest
import app.bralavo.async.BralaVoResponseTask
import io.reactivex.Single

internal class PostCommentChain(
    private val storage: BralaVoStorage,
    private val request: PostCommentRequest,
    private val channelId: Int
) : (UserDomainModel) -> Single<Boolean> {
    override fun invoke(it: UserDomainModel): Single<Boolean> {
        // Throws ClassCastException if storage.api is not a RestApiManager.
        val api = storage.api as RestApiManager

        // Wrapped as this project's Single type, which the storage's flat-map step expects.
        return ds.r.wrap(api.postBralaVoComment(
            channelId = request.channelId,
            eventId = request.eventId,
            componentId = request.componentId,
            threadId = request.threadId,
            message = request.message
        ).doOnSuccess {
            // This runs before the thread reload starts, so the posted comment is stored even if
            // that later request fails.
            storage.database.execute(
                BralaVoResponseTask(
                    storage,
                    channelId,
                    it as BralaVoCommentWithUser
                )
            )
        }.flatMap {
            // Reload the thread so its counters and last comment are current
            api.getBralaVoThread(
                channelId = request.channelId,
                eventId = request.eventId,
                componentId = request.componentId,
                threadId = request.threadId
            ).doOnSuccess {
                storage.database.execute(
                    BackgroundTask(
                        3,
                        it,
                        storage
                    )
                )
            }.map {
                // The refreshed thread itself is dropped, and only success is reported.
                true
            }
        }.map {
            true
        })
    }
}
