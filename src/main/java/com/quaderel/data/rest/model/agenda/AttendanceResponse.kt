/*
 * Gson maps one attendance record; action type and update time stay raw strings.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("action_type")
    val actionType: String,
    @SerializedName("agenda_session_id")
    val sessionId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
