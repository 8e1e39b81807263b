package com.quaderel.data.rest.model.jalvetec

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import n8.b_2

/**
 * Each property is bound to the JSON key in its b_2 annotation, so renaming a property leaves the
 * wire format unchanged.
 */
data class AudioVisualResponse(
    @b_2("id")
    val id: Int,
    @b_2("title")
    val title: String,
    @b_2("audio_visual_type")
    val type: String,
    @b_2("link_url")
    val linkUrl: String?,
    @b_2("attachment")
    val attachment: AttachmentResponse?,
    @b_2("order")
    val order: Int
)
