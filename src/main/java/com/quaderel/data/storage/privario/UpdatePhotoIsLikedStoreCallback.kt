/*
 * Writes the request's liked state for its photo to the DAO, passing the incoming Int as the third
 * argument.
 */
package com.quaderel.data.storage.privario

import params.PhotoLikeRequest

internal class UpdatePhotoIsLikedStoreCallback(
    private val storage: PrivaRioStorage,
    private val update: PhotoLikeRequest
) : (Int) -> Unit {

    override fun invoke(previous: Int) {
        storage.privaRioDao.like(update.photoId, update.isLiked, previous)
    }
}
