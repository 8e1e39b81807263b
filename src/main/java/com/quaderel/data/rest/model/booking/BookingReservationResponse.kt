/*
 * Holds one reservation as read from JSON, tying a booking session and its event component to a
 * day, a start and end time, a place and one filter.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

/**
 * Times, the day's date and status stay raw strings here, with no parsing.
 */
data class BookingReservationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val componentId: Int,
    @SerializedName("booking_session_id")
    val bookingSessionId: Int,
    @SerializedName("time_start")
    val timeStart: String,
    @SerializedName("time_end")
    val timeEnd: String,
    @SerializedName("place")
    val place: BookingBuildingResponse,
    @SerializedName("filter")
    val filter: BookingFilterResponse,
    @SerializedName("status")
    val status: String,
    @SerializedName("day")
    val day: BookingDayResponse
)
