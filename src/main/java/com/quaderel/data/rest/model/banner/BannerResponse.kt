/*
 * Describes one banner as Gson reads it from JSON, each property bound to its snake_case key by
 * SerializedName, with the picture nested as an AttachmentResponse.
 */
package com.quaderel.data.rest.model.banner

import com.quaderel.data.rest.model.attachment.AttachmentResponse

import com.google.gson.annotations.SerializedName

/**
 * Only targetComponentId and title may be null; the property componentId is read from the
 * event_component_id key.
 */
data class BannerResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val componentId: Int,
    @SerializedName("event_id")
    val eventId: Int,
    @SerializedName("target_component_id")
    val targetComponentId: Int?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("placement")
    val placement: String,
    @SerializedName("image")
    val image: AttachmentResponse,
    @SerializedName("redirect_url")
    val redirectUrl: String
)
