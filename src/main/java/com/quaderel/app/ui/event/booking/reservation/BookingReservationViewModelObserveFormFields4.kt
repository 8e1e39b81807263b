/*
 * Passes each Boolean it receives on to the view model's selectedSlotState through its i method.
 */
package com.quaderel.app.ui.event.booking.reservation

import app.booking3.BookingReservationViewModel

class BookingReservationViewModelObserveFormFields4(
    private val viewModel: BookingReservationViewModel
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        viewModel.selectedSlotState.i(
            booleanValue
        )
    }
}
