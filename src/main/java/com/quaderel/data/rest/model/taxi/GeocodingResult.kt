/*
 * Keeps only formatted_address from each result, since Gson skips JSON keys that have no matching
 * field.
 */
package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

data class GeocodingResult(
    @SerializedName("formatted_address") val formattedAddress: String
)
