/*
 * One unavailability range sent to the API as from/to strings.
 */
package com.quaderel.data.rest.model.unavailability

import com.google.gson.annotations.SerializedName

data class UnavailabilityRequestBody(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
)
