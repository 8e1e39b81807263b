/*
 * Holds one booking filter, an id and name read from JSON.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingFilterResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
