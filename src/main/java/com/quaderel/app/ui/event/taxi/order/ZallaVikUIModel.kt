package com.quaderel.app.ui.event.taxi.order

import java.io.Serializable

import zallavik.ZallaVikUIElement

abstract class ZallaVikUIModel {

    /**
     * Serializable lets the start point travel in a Bundle or navigation argument; it holds
     * latitude, longitude and a display address.
     */
    data class ZallaVikStartPoint(
        val lat: Double,
        val lon: Double,
        val address: String
    ) : ZallaVikUIElement(), Serializable

    /**
     * The chosen pick-up point lies outside the taxi area (the view model posts zallavik.Empty,
     * which is this).
     */
    abstract class AddressTooFar : ZallaVikUIElement()

    companion object {
        /** The screen's states, which the Java side keeps as zallavik.Idle and zallavik.Searching. */
        @JvmStatic
        val Idle: ZallaVikUIModel
            get() = zallavik.Idle.INSTANCE

        @JvmStatic
        val Searching: ZallaVikUIModel
            get() = zallavik.Searching.INSTANCE
    }
}
