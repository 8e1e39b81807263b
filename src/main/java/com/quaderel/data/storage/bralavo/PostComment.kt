/*
 * Saves a new comment locally for the given user. It builds a BralaVoComment from the request's
 * message and threadId, the constructor's channelId, the user's id and the current time in millis,
 * then hands it to the DAO.
 */
package com.quaderel.data.storage.bralavo

import app.bralavo.model.BralaVoComment
import com.quaderel.domain.user.UserDomainModel
import feedwallparams.PostCommentRequest
import org.joda.time.DateTime

internal class PostComment(
    private val storage: BralaVoStorage,
    private val channelId: Int,
    private val newComment: PostCommentRequest
) : (UserDomainModel) -> Unit {

    override fun invoke(it: UserDomainModel) {
        val comment = BralaVoComment(
            channelId,
            newComment.message,
            "",
            newComment.threadId,
            it.id,
            DateTime().millis,
            1,
            false
        )
        storage.bralaVoDao.saveComment(comment)
    }
}
