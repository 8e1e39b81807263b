/*
 * Ignores the Disposable it receives and sets the liked flag of the stored post to the requested
 * value through alreNorPostDao.updateLiked.
 */
package com.quaderel.data.storage.agenda

import alrenor.UpdateAlreNorPostIsLikedStatusDomainBody as SessionDiscussionPostLike
import io.reactivex.disposables.Disposable

internal class UpdateAlreNorPostIsLikedStatus1_1(
    val storage: AgendaStorage,
    val postLike: SessionDiscussionPostLike
) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        storage.alreNorPostDao.updateLiked(
            postLike.postId,
            postLike.isLiked
        )
    }
}
