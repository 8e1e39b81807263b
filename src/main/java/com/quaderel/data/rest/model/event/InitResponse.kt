package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/** One titled group of events of the dashboard (GET init answers a list of them). */
data class InitResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("events")
    val events: List<EventResponse>
)
