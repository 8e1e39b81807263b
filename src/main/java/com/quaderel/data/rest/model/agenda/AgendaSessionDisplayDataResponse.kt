/*
 * Gson maps a session's ids, a name that may be null, its start and end times as strings, and a
 * place tag that may be null; the JSON event_component_id key fills agendaComponentId and
 * tag_agenda_place fills placeTag.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaSessionDisplayDataResponse(
	@SerializedName("id") val id: Int,
	@SerializedName("event_component_id") val agendaComponentId: Int,
	@SerializedName("event_id") val eventId: Int,
	@SerializedName("name") val name: String?,
	@SerializedName("time_start") val timeStart: String,
	@SerializedName("time_end") val timeEnd: String,
	@SerializedName("tag_agenda_place") val placeTag: AgendaTagResponse?
)
