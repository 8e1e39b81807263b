package com.quaderel.data.rest.model.booking

import serialization.SerializedKey

/**
 * Room within a building, identified by id and display name.
 */
data class BookingRoomResponse(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("name")
    val name: String
)
