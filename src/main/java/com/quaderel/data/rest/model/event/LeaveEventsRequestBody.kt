package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/** Serialized as {"event_ids": [...]}: the events to leave in one request. */
data class LeaveEventsRequestBody(
    @SerializedName("event_ids")
    val eventIds: List<Int>
)
