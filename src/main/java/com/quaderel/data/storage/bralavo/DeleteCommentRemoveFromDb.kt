/*
 * Deletes the request's comment by commentId through the DAO on each call, and the Boolean
 * argument is not read.
 */
package com.quaderel.data.storage.bralavo

import feedwallparams.DeleteCommentRequest

internal class DeleteCommentRemoveFromDb(
    private val storage: BralaVoStorage,
    private val comment: DeleteCommentRequest
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        storage.bralaVoDao.deleteComment(comment.commentId)
    }
}
