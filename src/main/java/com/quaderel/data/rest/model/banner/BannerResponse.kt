package com.quaderel.data.rest.model.banner

import com.quaderel.data.rest.model.attachment.AttachmentResponse

import serialization.SerializedKey

/**
 * Banner as sent by the server. Only targetComponentId and title may be absent; componentId maps
 * event_component_id, not plain id.
 */
data class BannerResponse(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("event_component_id")
    val componentId: Int,
    @SerializedKey("event_id")
    val eventId: Int,
    @SerializedKey("target_component_id")
    val targetComponentId: Int?,
    @SerializedKey("order")
    val order: Int,
    @SerializedKey("title")
    val title: String?,
    @SerializedKey("placement")
    val placement: String,
    @SerializedKey("image")
    val image: AttachmentResponse,
    @SerializedKey("redirect_url")
    val redirectUrl: String
)
