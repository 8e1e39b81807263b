package com.quaderel.data.rest.model.booking

import serialization.SerializedKey

/**
 * Named booking filter, keyed by numeric id for matching reservations.
 */
data class BookingFilterResponse(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("name")
    val name: String
)
