/*
 * Gson maps a compact speaker record: ids, uuid, sort order, name parts, vip flag, position,
 * company and an optional picture attachment.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

data class SpeakerSummaryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val speakerComponentId: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("vip")
    val vip: Boolean,
    @SerializedName("position")
    val position: String,
    @SerializedName("company")
    val company: String,
    @SerializedName("picture")
    val picture: AttachmentResponse?
)
