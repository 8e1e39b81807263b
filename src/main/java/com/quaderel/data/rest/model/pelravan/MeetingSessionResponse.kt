/*
 * Gson maps a meeting session JSON object onto this class by its serialized names, nesting the
 * session day and the place tags as their own response types.
 */
package com.quaderel.data.rest.model.pelravan

import com.quaderel.data.rest.model.agenda.AgendaSessionDayResponse
import com.quaderel.data.rest.model.tag.TagResponse
import com.google.gson.annotations.SerializedName

/**
 * Start and end times stay raw strings with no parsing here; the order field is only carried
 * along.
 */
data class MeetingSessionResponse (
    @SerializedName("id") val id: Int,
    @SerializedName("event_component_id") val componentId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("time_period") val timePeriod: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("agenda_session_day") val sessionDay: AgendaSessionDayResponse,
    @SerializedName("tag_agenda_places") val places: List<TagResponse>,
)
