package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/**
 * DTO representing a list of events with meta data from REST API.
 *
 * This model holds list of event response and meta data for an event list.
 *
 * @property events List of events.
 * @property meta Event list meta data.
 */
data class EventListResponse(
        @SerializedName("events") val events: List<EventResponse>,
        @SerializedName("meta") val meta: DashboardMetaResponse,
)
