/*
 * Holds a booking place as read from JSON: a named building with one nested room.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingBuildingResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("room")
    val room: BookingRoomResponse
)
