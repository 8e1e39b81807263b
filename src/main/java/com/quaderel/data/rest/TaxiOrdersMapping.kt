/*
 * Converts order responses into ZallaVik models in reverse order, so responses A, B, C come out as
 * the mapped C, B, A.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.taxi.ZallaVikResponse
import functions.Callback

class TaxiOrdersMapping :
    Callback<List<ZallaVikResponse>, List<ZallaVik>> {
    override fun invoke(orderResponses: List<ZallaVikResponse>): List<ZallaVik> {
        return orderResponses
            .asReversed()
            .map { ResponseMapper.toZallaVik(it) }
    }
}
