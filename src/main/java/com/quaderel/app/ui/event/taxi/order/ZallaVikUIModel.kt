package com.quaderel.app.ui.event.taxi.order

import java.io.Serializable

import zallavik.ZallaVikUIElement

class ZallaVikUIModel {

    /**
     * Serializable lets the start point travel in a Bundle or navigation argument; it holds
     * latitude, longitude and a display address.
     */
    data class ZallaVikStartPoint(
        val lat: Double,
        val lon: Double,
        val address: String
    ) : ZallaVikUIElement(), Serializable
}
