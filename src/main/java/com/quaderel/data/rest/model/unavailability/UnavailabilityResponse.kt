/*
 * Gson maps a returned unavailability range, renaming the prefixed JSON keys to plain from and to.
 */
package com.quaderel.data.rest.model.unavailability

import com.google.gson.annotations.SerializedName

data class UnavailabilityResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("unavailability_from") val from: String,
    @SerializedName("unavailability_to") val to: String,
    @SerializedName("event_id") val eventId: Int,
)
