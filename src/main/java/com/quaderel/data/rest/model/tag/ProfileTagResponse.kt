/*
 * Gson maps a JSON tag object onto these fields, with event_id holding an event's id.
 */
package com.quaderel.data.rest.model.tag

import com.google.gson.annotations.SerializedName

data class ProfileTagResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("hex") val hex: String,
    @SerializedName("value") val value: String,
    @SerializedName("event_id") val eventId: Int
)
