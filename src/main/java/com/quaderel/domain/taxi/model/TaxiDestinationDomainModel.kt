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
): Serializable
