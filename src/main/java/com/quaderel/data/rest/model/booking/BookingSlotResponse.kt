package com.quaderel.data.rest.model.booking

import serialization.SerializedKey

/**
 * Open slot; JSON key session_id maps to bookingSessionId, unlike reservations, and a slot may
 * carry several filters.
 */
data class BookingSlotResponse(
    @SerializedKey("session_id")
    val bookingSessionId: Int,
    @SerializedKey("day")
    val day: BookingDayResponse,
    @SerializedKey("time_start")
    val timeStart: String,
    @SerializedKey("time_end")
    val timeEnd: String,
    @SerializedKey("place")
    val place: BookingBuildingResponse,
    @SerializedKey("filters")
    val filters: List<BookingFilterResponse>
)
