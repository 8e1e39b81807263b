/*
 * Turns the taxi response returned after a cancel into its domain model.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.taxi.ZallaVikResponse
import com.quaderel.domain.taxi.model.ZallaVikDomainModel
import functions.Callback

internal class CancelTaxiMapper: Callback<ZallaVikResponse, ZallaVikDomainModel> {
    /**
     * The let block only passes the response on to ResponseMapper.
     */
    override fun invoke(from: ZallaVikResponse): ZallaVikDomainModel = from.let {
        ResponseMapper.toDomainZallaVik(it)
    }
}
