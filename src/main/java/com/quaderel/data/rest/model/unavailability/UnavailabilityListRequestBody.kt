/*
 * Request body that wraps a list of unavailability ranges under one JSON key.
 */
package com.quaderel.data.rest.model.unavailability

import com.google.gson.annotations.SerializedName

data class UnavailabilityListRequestBody(
    @SerializedName("unavailability") val unavailability: List<UnavailabilityRequestBody>,
)
