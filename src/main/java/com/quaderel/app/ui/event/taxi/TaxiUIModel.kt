package com.quaderel.app.ui.event.taxi

/**
 * The one-off events of the taxi screen (TaxiViewModel.uiEvents). The Java side of the screen
 * emits them as app.taxi.TaxiIdle (an order past its cancel window), app.taxi.TaxiCancelBlocked
 * (the newest order is still open and younger than the block time) and app.taxi.TaxiCancelAllowed
 * (a new order may be placed), which extend the matching kinds below.
 */
abstract class TaxiUIModel {
    /** The order's cancel window has passed. */
    open class CannotBeCanceled : TaxiUIModel()

    /** A new taxi may only be ordered once the newest order is done or older than the block time. */
    open class OrderLater : TaxiUIModel()

    /** A new taxi may be ordered now. */
    open class OrderTaxi : TaxiUIModel()
}
