/*
 * Ignores the Throwable it receives and sets the stored post's liked flag to the opposite of the
 * requested value, e.g. false after a requested like.
 */
package com.quaderel.data.storage.agenda

import alrenor.UpdateAlreNorPostIsLikedStatusDomainBody as SessionDiscussionPostLike

internal class UpdateAlreNorPostIsLikedStatus1_3(
    val storage: AgendaStorage,
    val postLike: SessionDiscussionPostLike
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        storage.alreNorPostDao.updateLiked(
            postLike.postId,
            !postLike.isLiked
        )
    }
}
