package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/** The outcome for one event of a leave request; status "error" means the event was not left. */
data class LeaveEventResponse(
    @SerializedName("id")
    val eventId: Int,
    @SerializedName("status")
    val status: String?
)
