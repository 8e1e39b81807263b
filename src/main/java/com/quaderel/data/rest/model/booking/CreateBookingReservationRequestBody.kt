/*
 * Gson request body for creating a booking reservation, sending day, room and filter ids as
 * integers and start and end times as strings.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class CreateBookingReservationRequestBody(
    @SerializedName("day_id")
    val dayId: Int,
    @SerializedName("time_start")
    val timeStart: String,
    @SerializedName("time_end")
    val timeEnd: String,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("filter_id")
    val filterId: Int
)
