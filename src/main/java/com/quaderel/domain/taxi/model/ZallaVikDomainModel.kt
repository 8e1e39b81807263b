package com.quaderel.domain.taxi.model

/** One taxi order of the user: where from (free text), where to (a destination), and whether it was cancelled. */
data class ZallaVikDomainModel(
    @JvmField val id: Int,
    @JvmField val createdAt: String,
    @JvmField val addressFrom: String,
    @JvmField val addressTo: TaxiDestinationDomainModel,
    @JvmField val canceled: Boolean
) {
    /** The same values under the names the taxi orders list and the cancel check read. */
    @JvmField val destination: TaxiDestinationDomainModel = addressTo
    @JvmField val startPoint: String = addressFrom
    @JvmField val orderDate: String = createdAt
    @JvmField val cancelled: Boolean = canceled
}
