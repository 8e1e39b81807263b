/*
 * Passes each Boolean it receives on to the view model's validationState through its i method.
 */
package com.quaderel.app.ui.event.booking.reservation

import app.booking3.BookingReservationViewModel

class BookingReservationViewModelObserveFormFields5(
    private val viewModel: BookingReservationViewModel
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        viewModel.validationState.i(
            booleanValue
        )
    }
}
