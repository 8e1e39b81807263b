/*
 * Gson maps the JSON results array into a list of GeocodingResult entries.
 */
package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

data class GeocodingResponse(
    @SerializedName("results") val results: List<GeocodingResult>
)
