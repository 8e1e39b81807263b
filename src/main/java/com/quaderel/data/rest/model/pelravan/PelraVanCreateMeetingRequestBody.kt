/*
 * Request body for proposing a meeting to another user; only toUserId is non-null, while times,
 * message, place id, session id and custom place name may each be null.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanCreateMeetingRequestBody(
    @SerializedName("time_start")
    val timeStart: String?,
    @SerializedName("time_end")
    val timeEnd: String?,
    @SerializedName("to_user_id")
    val toUserId: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("tag_agenda_place_id")
    val placeId: Int?,
    @SerializedName("bm_session_id")
    val sessionId: Int?,
    @SerializedName("custom_place_name")
    val customPlaceName: String?
)
