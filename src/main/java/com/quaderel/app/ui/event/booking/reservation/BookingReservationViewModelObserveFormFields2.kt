/*
 * Passes each Boolean it receives on to the view model's successState through its i method.
 */
package com.quaderel.app.ui.event.booking.reservation

import app.booking3.BookingReservationViewModel

class BookingReservationViewModelObserveFormFields2(
    private val viewModel: BookingReservationViewModel
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        viewModel.successState.i(
            booleanValue
        )
    }
}
