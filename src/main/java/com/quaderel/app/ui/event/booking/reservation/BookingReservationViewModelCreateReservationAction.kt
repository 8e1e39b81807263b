/*
 * Runs when the profile update result arrives, ignores that result, and creates a reservation from
 * the component's ids, the form's day, hour, names and email, and the chosen slot's id.
 */
package com.quaderel.app.ui.event.booking.reservation

import booking.SlotOption
import booking.SlotTime
import com.quaderel.data.storage.booking.BookingStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import request.CreateReservationRequest
import app.booking3.BookingReservationViewModel
import update.UpdateProfileResult

class BookingReservationViewModelCreateReservationAction(
    private val viewModel: BookingReservationViewModel,
    private val component: ComponentDomainModel,
    private val formState: SlotOption,
    private val selectedOption: SlotTime
) : (UpdateProfileResult) -> Any {
    override fun invoke(it: UpdateProfileResult): Any {
        val createReservationUseCase = viewModel.createReservationUseCase
        val param = CreateReservationRequest(
            eventId = component.eventId,
            componentId = component.id,
            day = formState.day.value,
            hour = formState.hour,
            userFirstName = formState.firstName.value,
            userLastName = formState.lastName,
            userEmail = formState.email,
            timeSlotId = selectedOption.id
        )
        // The use case's repository is cast to BookingStorage, so any other repository type throws
        // ClassCastException; the storage result is passed through wrap and returned.
        return createReservationUseCase.wrap(
            (createReservationUseCase.repository as BookingStorage).createReservation(param)
        )
    }
}
