/*
 * Gson maps one meeting JSON object onto this value class. The nested from_user and to_user
 * objects become user summaries, and tag_agenda_place becomes a tag.
 */
package com.quaderel.data.rest.model.pelravan

import com.quaderel.data.rest.model.tag.TagResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.google.gson.annotations.SerializedName

/**
 * Place, session id, start and end times, message and custom place name are nullable, so they
 * accept JSON null. Start and end times stay raw strings and are not parsed as dates here.
 */
data class PelraVanMeetingResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val componentId: Int,
    @SerializedName("tag_agenda_place")
    val place: TagResponse?,
    @SerializedName("status")
    val status: String,
    @SerializedName("business_matching_meeting_session_id")
    val pelraVanMeetingSessionId: Int?,
    @SerializedName("time_start")
    val timeStart: String?,
    @SerializedName("time_end")
    val timeEnd: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("from_user")
    val fromUser: UserSummaryResponse,
    @SerializedName("to_user")
    val toUser: UserSummaryResponse,
    @SerializedName("custom_place_name")
    val customPlaceName: String?
)
