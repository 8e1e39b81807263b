/*
 * Forwards each ValidationResult it receives to the view model's errorState by calling
 * errorState's i method.
 */
package com.quaderel.app.ui.event.booking.reservation

import app.booking3.BookingReservationViewModel
import validation.ValidationResult

class BookingReservationViewModelObserveFormFields1(
    private val viewModel: BookingReservationViewModel
) : (ValidationResult) -> Unit {
    override fun invoke(validationResult: ValidationResult) {
        viewModel.errorState.i(
            validationResult
        )
    }
}
