package com.quaderel.data.rest.model.booking

import serialization.SerializedKey

/**
 * Reservation maps event_component_id to componentId. Times and status stay raw strings; place,
 * filter and day are required nested objects.
 */
data class BookingReservationResponse(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("event_component_id")
    val componentId: Int,
    @SerializedKey("booking_session_id")
    val bookingSessionId: Int,
    @SerializedKey("time_start")
    val timeStart: String,
    @SerializedKey("time_end")
    val timeEnd: String,
    @SerializedKey("place")
    val place: BookingBuildingResponse,
    @SerializedKey("filter")
    val filter: BookingFilterResponse,
    @SerializedKey("status")
    val status: String,
    @SerializedKey("day")
    val day: BookingDayResponse
)
