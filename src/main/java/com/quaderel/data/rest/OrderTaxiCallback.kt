package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.taxi.ZallaVikResponse

/**
 * Turns a taxi order response into its domain model; any other payload type fails the cast.
 */
internal class OrderTaxiCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        data as ZallaVikResponse
        // The cast above lets data be used as ZallaVikResponse here.
        return ResponseMapper.toDomainZallaVik(data)
    }
}
