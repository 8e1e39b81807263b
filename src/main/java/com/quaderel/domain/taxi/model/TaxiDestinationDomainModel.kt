package com.quaderel.domain.taxi.model

import java.io.Serializable

/**
 * Serializable so a destination can be passed whole between screens or saved state.
 */
data class TaxiDestinationDomainModel(
    val id: Int,
    val name: String,
    val address: String,
    val lat: Double,
    val lon: Double
): Serializable {
    /** The same values under the names the taxi order screen reads. */
    @JvmField val destinationId: Int = id
    @JvmField val destinationName: String = name
    @JvmField val latitude: Double = lat
    @JvmField val longitude: Double = lon
}
