package com.quaderel.domain.attachment

import java.io.Serializable

data class AttachmentDomainModel(
    val id: Int,
    val fileUrl: String,
    @JvmField val fileName: String,
    @JvmField val thumbnail200Url: String,
    @JvmField val thumbnail750Url: String,
    val contentType: String,
    val height: Int,
    val width: Int,
    val size: Double,
) : Serializable {
    /**
     * Lists the image types this model treats as supported; as a body property it is not part of
     * equals, hashCode or copy.
     */
    val supportedContentTypes = listOf("image/png", "image/jpeg")

    /** The file's address under the name the image loaders read (a field for the Java callers). */
    @JvmField
    val url: String = fileUrl

    /** The same address, under the name the post editor loads its preview from. */
    val uri: String get() = fileUrl

    /** The full-size image's address under the name the onboarding and banner image loaders read. */
    @JvmField
    val fullSizeUrl: String = fileUrl

    /**
     * Secondary constructor for data without a file name; fileName becomes an empty string.
     */
    constructor(
        id: Int,
        fileUrl: String,
        thumbnail200Url: String,
        thumbnail750Url: String,
        contentType: String,
        height: Int,
        width: Int,
        size: Double,
    ) : this(id, fileUrl, "", thumbnail200Url, thumbnail750Url, contentType, height, width, size)
}
