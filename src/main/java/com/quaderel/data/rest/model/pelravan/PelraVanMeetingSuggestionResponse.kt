/*
 * Gson maps one suggested meeting slot onto this class: a session id, start and end time strings,
 * and the places and day that go with them.
 */
package com.quaderel.data.rest.model.pelravan

import com.quaderel.data.rest.model.agenda.AgendaSessionDayResponse
import com.quaderel.data.rest.model.tag.TagResponse
import com.google.gson.annotations.SerializedName

/**
 * The places array becomes a list of tags, and agenda_session_day is parsed into the day property.
 */
data class PelraVanMeetingSuggestionResponse(
    @SerializedName("session_id")
    val sessionId: Int,
    @SerializedName("time_start")
    val timeStart: String,
    @SerializedName("time_end")
    val timeEnd: String,
    @SerializedName("places")
    val places: List<TagResponse>,
    @SerializedName("agenda_session_day")
    val day: AgendaSessionDayResponse
)
