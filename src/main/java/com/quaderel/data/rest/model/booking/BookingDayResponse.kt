/*
 * Holds a booking day's id and its date text from only_date.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingDayResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("only_date")
    val onlyDate: String
)
