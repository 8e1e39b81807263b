/*
 * Request body for accepting a meeting: start and end times as strings, plus a nullable place id,
 * session id and custom place name.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanAcceptMeetingRequestBody(
    @SerializedName("time_start")
    val timeStart: String,
    @SerializedName("time_end")
    val timeEnd: String,
    @SerializedName("tag_agenda_place_id")
    val placeId: Int?,
    @SerializedName("bm_session_id")
    val sessionId: Int?,
    @SerializedName("custom_place_name")
    val customPlaceName: String?,
)
