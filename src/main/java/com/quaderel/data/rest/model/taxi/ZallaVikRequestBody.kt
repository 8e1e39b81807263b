/*
 * Request body Gson sends as JSON, made of a start address string and a destination's
 * TaxiDestinationResponse id.
 */
package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

data class ZallaVikRequestBody(
    @SerializedName("start_point_address") val startPointAddress: String,
    @SerializedName("end_point_address_id") val endPointAddressId: Int
)
