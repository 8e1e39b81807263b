/*
 * Gson reads one attachment from JSON into this class, with a nested meta object. The file name
 * and both thumbnail URLs are declared nullable, while id, file URL and meta are declared
 * non-null.
 */
package com.quaderel.data.rest.model.attachment

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("file_url")
    val fileUrl: String,
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("file_thumbnail_200_url")
    val thumbnail200Url: String?,
    @SerializedName("file_thumbnail_750_url")
    val thumbnail750Url: String?,
    @SerializedName("meta")
    val meta: AttachmentMetaResponse
)
