package com.quaderel.app.ui.event.taxi.order

/** What the taxi destinations call needs: the event and the taxi component. */
data class TaxiDestinationsRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
