package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

/**
 * The id is what ZallaVikRequestBody sends as end_point_address_id when ordering.
 */
data class TaxiDestinationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("address") val address: String,
    @SerializedName("name") val name: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
)
