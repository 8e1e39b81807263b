/*
 * Gson serialises this request body as an event_ids array; an empty list becomes an empty array.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName

data class AttendEventsRequestBody(
    @SerializedName("event_ids")
    val eventIds: List<Int>
)
