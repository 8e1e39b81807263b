package com.quaderel.domain.agenda

/**
 * A file attached to an agenda session: its title, where it is ([url]), its MIME type and size
 * in bytes when known. Images open in place; other files with a [previewUrl] are downloaded.
 * [fileType] is the MIME type and [fileName] the last segment of the URL, as the screens read
 * them.
 */
data class AgendaSessionAttachmentDomainModel(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val contentType: String?,
    @JvmField val size: Double?
) {
    @JvmField val previewUrl: String? = url
    @JvmField val fileType: String? = contentType
    @JvmField val fileName: String = url.substringAfterLast('/')
}
