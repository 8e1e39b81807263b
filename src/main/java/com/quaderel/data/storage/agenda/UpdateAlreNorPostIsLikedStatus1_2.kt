/*
 * Stores the like count received as input for the post, together with the requested liked flag,
 * through alreNorPostDao.updateLikeCount.
 */
package com.quaderel.data.storage.agenda

import alrenor.UpdateAlreNorPostIsLikedStatusDomainBody as SessionDiscussionPostLike

internal class UpdateAlreNorPostIsLikedStatus1_2(
    val storage: AgendaStorage,
    val postLike: SessionDiscussionPostLike
) : (Int) -> Unit {
    override fun invoke(newRating: Int) {
        storage.alreNorPostDao.updateLikeCount(
            postLike.postId,
            newRating,
            postLike.isLiked
        )
    }
}
