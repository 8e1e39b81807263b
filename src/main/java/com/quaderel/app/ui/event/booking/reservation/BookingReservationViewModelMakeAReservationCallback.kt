/*
 * Given the current user wrapped in an Optional, runs updateProfileUseCase with a copy whose
 * firstName is newFieldValue; with no user it returns EmptyResult.INSTANCE instead.
 */
package com.quaderel.app.ui.event.booking.reservation

import com.quaderel.domain.user.UserDomainModel
import empty.EmptyResult
import optional.Optional
import profile.UpdateProfileParam
import app.booking3.BookingReservationViewModel

class BookingReservationViewModelMakeAReservationCallback(
    private val viewModel: BookingReservationViewModel,
    private val newFieldValue: String
) : (Optional<*>) -> Any {
    override fun invoke(currentUserOptional: Optional<*>): Any {
        // A non-null value that is not a UserDomainModel makes this cast throw ClassCastException.
        val result = (currentUserOptional.value as UserDomainModel?)?.let { currentUser ->
            viewModel.updateProfileUseCase.execute(
                param = UpdateProfileParam(
                    currentUser.copy(firstName = newFieldValue),
                    null
                )
            )
        } ?: EmptyResult.INSTANCE

        return result
    }
}
