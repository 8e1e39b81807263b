/*
 * Gson fills this from an attachment's JSON meta object, matching each property to its snake_case
 * key; size is read as a Double.
 */
package com.quaderel.data.rest.model.attachment

import com.google.gson.annotations.SerializedName

data class AttachmentMetaResponse(
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("size")
    val size: Double
)
