/*
 * Gson model holding an id, created_at as a raw string, both addresses and a canceled flag.
 */
package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

data class ZallaVikResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("start_point_address") val startPointAddress: String,
    @SerializedName("end_point_address") val endPointAddress: TaxiDestinationResponse,
    @SerializedName("canceled") val canceled: Boolean
)
