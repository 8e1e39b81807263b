/*
 * Collects the image of each InteractiveMapDB row and turns it into an AttachmentDomainModel,
 * copying the id, file and thumbnail URLs, content type, dimensions and size.
 */
package com.quaderel.data.storage.interactivemap

import com.quaderel.domain.attachment.AttachmentDomainModel
import app.interactivemap.db.InteractiveMapDB

/**
 * Converts a list of [InteractiveMapDB] into a list of [AttachmentDomainModel]
 */
internal object InteractiveMapAttachmentsFromEventMapper :
    Function1<List<InteractiveMapDB>, List<AttachmentDomainModel>> {
    override fun invoke(norroVik: List<InteractiveMapDB>) =
        norroVik.map {
            it.image
        }.mapNotNull {
            // Rows whose image is null yield null here, and mapNotNull drops them, so three rows
            // with one missing image give two attachments.
            it?.run {
                AttachmentDomainModel(
                    id = attachmentId,
                    fileUrl = fileUrl,
                    thumbnail200Url = thumbnail200Url,
                    thumbnail750Url = thumbnail750Url,
                    contentType = contentType,
                    height = height,
                    width = width,
                    size = size
                )
            }
        }
}
