/*
 * Gson reads the id and status of one event into this class.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName

/**
 * Two status strings the status field can be compared with; status stays a plain String, so other
 * values still parse.
 */
const val ATTEND_EVENT_ADDED_STATUS = "added"
const val ATTEND_EVENT_ERROR_STATUS = "error"

data class AttendEventResponse(
    @SerializedName("id")
    val eventId: Int,
    @SerializedName("status")
    val status: String
)
