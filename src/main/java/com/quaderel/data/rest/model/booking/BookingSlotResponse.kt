/*
 * Holds one bookable slot from JSON: a session, day, time range and place, with a list of filters
 * rather than the single filter a reservation carries.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

/**
 * bookingSessionId is read from the session_id key.
 */
data class BookingSlotResponse(
    @SerializedName("session_id")
    val bookingSessionId: Int,
    @SerializedName("day")
    val day: BookingDayResponse,
    @SerializedName("time_start")
    val timeStart: String,
    @SerializedName("time_end")
    val timeEnd: String,
    @SerializedName("place")
    val place: BookingBuildingResponse,
    @SerializedName("filters")
    val filters: List<BookingFilterResponse>
)
