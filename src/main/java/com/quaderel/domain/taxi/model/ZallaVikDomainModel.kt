package com.quaderel.domain.taxi.model

/** One taxi order of the user: where from (free text), where to (a destination), and whether it was cancelled. */
data class ZallaVikDomainModel(
    @JvmField val id: Int,
    @JvmField val createdAt: String,
    @JvmField val addressFrom: String,
    @JvmField val addressTo: TaxiDestinationDomainModel,
    @JvmField val canceled: Boolean
)
