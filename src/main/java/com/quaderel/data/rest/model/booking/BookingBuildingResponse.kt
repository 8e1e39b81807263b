package com.quaderel.data.rest.model.booking

import serialization.SerializedKey

/**
 * A place pairs one building with exactly one room, not a list.
 */
data class BookingBuildingResponse(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("name")
    val name: String,
    @SerializedKey("room")
    val room: BookingRoomResponse
)
