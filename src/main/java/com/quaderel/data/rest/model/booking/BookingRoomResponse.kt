/*
 * Holds one room, an id and name, nested inside a building.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingRoomResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
