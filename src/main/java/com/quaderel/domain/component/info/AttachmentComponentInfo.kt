/*
 * Gson-mapped attachment: a required file URL, optional 200 and 750 thumbnail URLs, and a required
 * metadata record.
 */
package com.quaderel.domain.component.info

import com.google.gson.annotations.SerializedName

data class AttachmentComponentInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("file_url") val fileUrl: String,
    @SerializedName("file_thumbnail_200_url") val thumbnail200Url: String?,
    @SerializedName("file_thumbnail_750_url") val thumbnail750Url: String?,
    @SerializedName("meta") val meta: AttachmentMetaComponentInfo
)
