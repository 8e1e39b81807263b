/*
 * Converts taxi destination responses into TaxiDestination models one by one through
 * ResponseMapper, keeping list order and size; empty input gives an empty list.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.taxi.TaxiDestinationResponse
import functions.Callback

class TaxiDestinationsMapping :
    Callback<List<TaxiDestinationResponse>, List<TaxiDestination>> {

    override fun invoke(from: List<TaxiDestinationResponse>): List<TaxiDestination> {
        return from.map {
            ResponseMapper.toTaxiDestination(it)
        }
    }
}
