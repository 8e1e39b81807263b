/*
 * Body for rescheduling a meeting: the new start and end times are required, while message, place,
 * session and custom place name may be null.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanRescheduleMeetingRequestBody(
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("message") val message: String?,
    @SerializedName("tag_agenda_place_id") val placeId: Int?,
    @SerializedName("bm_session_id") val sessionId: Int?,
    @SerializedName("custom_place_name") val customPlaceName: String?,
)
