/*
 * Gson model for one agenda tag; AgendaSessionResponse uses it for both its path tag and its place
 * tag.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaTagResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("hex")
    val hex: String,
    @SerializedName("event_id")
    val eventId: Int,
    @SerializedName("order")
    val order: Int
)
