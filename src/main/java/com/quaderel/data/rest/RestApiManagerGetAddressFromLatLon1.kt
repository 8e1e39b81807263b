/*
 * Returns the formattedAddress of the first geocoding result, or an empty string when results is
 * empty or that address is null.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.taxi.GeocodingResponse

internal object RestApiManagerGetAddressFromLatLon1 : (GeocodingResponse) -> String {
    override fun invoke(response: GeocodingResponse): String = response.results.takeIf { it.isNotEmpty() }?.get(0)?.formattedAddress.orEmpty()
}
