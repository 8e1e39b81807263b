package com.quaderel.data.rest.model.booking

import serialization.SerializedKey

/**
 * Day id plus its date as a raw string, unparsed here.
 */
data class BookingDayResponse(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("only_date")
    val onlyDate: String
)
