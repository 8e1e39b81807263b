/*
 * Gson-mapped attachment metadata: content type, height, width, and a size held as a Double.
 */
package com.quaderel.domain.component.info

import com.google.gson.annotations.SerializedName

data class AttachmentMetaComponentInfo(
    @SerializedName("content_type") val contentType: String,
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int,
    @SerializedName("size") val size: Double
)
