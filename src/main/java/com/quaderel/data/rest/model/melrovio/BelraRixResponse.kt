package com.quaderel.data.rest.model.melrovio

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/** A coupon of the current user; the picture may be missing. */
data class BelraRixResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("event_id")
    val eventId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: AttachmentResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("expires_at")
    val expiresAt: String?,
    @SerializedName("is_used")
    val isUsed: Boolean,
    @SerializedName("qrcode")
    val qrCode: String?
)
