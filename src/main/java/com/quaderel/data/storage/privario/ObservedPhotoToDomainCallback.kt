/*
 * Converts an observed photo and its user into a PrivaRioDomainModel, copying the photo's scalar
 * fields and mapping its attachment and user through DataModelMapper.
 */
package com.quaderel.data.storage.privario

import com.quaderel.data.mapper.DataModelMapper
import app.elroro.PrivaRioDomainModel
import privario.PrivaRioPhotoWithUser

// Same mapping as DataModelMapper.toPrivaRioDomainModel
internal class ObservedPhotoToDomainCallback : (PrivaRioPhotoWithUser) -> PrivaRioDomainModel {

    override fun invoke(previous: PrivaRioPhotoWithUser): PrivaRioDomainModel {
        with(previous) {
            val id = photo.photoId
            val createdAtTimestampMillis = photo.createdAtTimestamp
            val likesCounter = photo.likesCounter

            // If toAttachmentDomainModel returns null, the !! throws NullPointerException, so no
            // model is ever built without an image.
            val image = DataModelMapper.toAttachmentDomainModel(photo.imageAttachment)!!

            val author = DataModelMapper.toBusinessUserDomainModel(user)
            val isLiked = photo.isLiked
            val isReported = photo.isReported

            // Arguments are positional, with the flags before image and author, so their order
            // must match the constructor's parameters.
            return PrivaRioDomainModel(
                id,
                createdAtTimestampMillis,
                likesCounter,
                isLiked,
                isReported,
                image,
                author
            )
        }
    }
}
