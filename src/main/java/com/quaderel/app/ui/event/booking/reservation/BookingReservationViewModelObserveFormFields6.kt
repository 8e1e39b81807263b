/*
 * Turns each Boolean into a state object for the view model's loadingState: true is sent as
 * ValidState and false as InvalidState, both through i.
 */
package com.quaderel.app.ui.event.booking.reservation

import app.booking3.BookingReservationViewModel
import validation.InvalidState
import validation.ValidState

class BookingReservationViewModelObserveFormFields6(
    private val viewModel: BookingReservationViewModel
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            viewModel.loadingState.i(
                ValidState
            )
        } else {
            viewModel.loadingState.i(
                InvalidState
            )
        }
    }
}
