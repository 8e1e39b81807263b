package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/** The events found by a text search. */
data class SearchEventsResponse(
    @SerializedName("events")
    val events: List<EventResponse>
)
