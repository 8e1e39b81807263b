package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * DTO representing an event display data from REST API.
 *
 * @property id Event ID.
 * @property appId App ID.
 * @property title Event name/title.
 * @property placeAddress Event location/place.
 * @property startDate Event start date.
 * @property endDate Event end date.
 * @property logoAttachment Event logo information.
 * @property timezone Event timezone.
 * @property entranceWithTicket Whether entrance requires a ticket.
 */
data class EventDisplayDataResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("app_id") val appId: Int,
        @SerializedName("title") val title: String,
        @SerializedName("place_address") val placeAddress: String,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("end_date") val endDate: String,
        @SerializedName("logo") val logoAttachment: AttachmentResponse?,
        @SerializedName("timezone") val timezone: String,
        @SerializedName("entrance_with_tickets") val entranceWithTicket: Boolean?,
)
