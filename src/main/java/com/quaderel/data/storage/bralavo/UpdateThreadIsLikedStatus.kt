/*
 * Writes a thread's like state to the DAO. isLiked is stored as 1 or 0, and the rating received as
 * input is stored alongside it for the request's threadId.
 */
package com.quaderel.data.storage.bralavo

import feedwallparams.ThreadLikeStatus

internal class UpdateThreadIsLikedStatus(
    private val storage: BralaVoStorage,
    private val threadLikeStatus: ThreadLikeStatus
) : (Int) -> Unit {
    override fun invoke(newRating: Int) {
        storage.bralaVoDao.updateLikeStatus(
            threadId = threadLikeStatus.threadId,
            isLiked = if (threadLikeStatus.isLiked) 1 else 0,
            rating = newRating,
        )
    }
}
