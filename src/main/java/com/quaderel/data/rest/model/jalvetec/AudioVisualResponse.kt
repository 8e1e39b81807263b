package com.quaderel.data.rest.model.jalvetec

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key in its SerializedName annotation, so renaming a property leaves the
 * wire format unchanged.
 */
data class AudioVisualResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("audio_visual_type")
    val type: String,
    @SerializedName("link_url")
    val linkUrl: String?,
    @SerializedName("attachment")
    val attachment: AttachmentResponse?,
    @SerializedName("order")
    val order: Int
)
