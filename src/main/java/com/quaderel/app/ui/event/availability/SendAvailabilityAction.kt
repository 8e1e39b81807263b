/*
 * Stores the given unavailability for the captured day and clears the held disposable. It then
 * sends the unavailability of all days held by the view model for the current event, and returns
 * the repository's mapped result stream.
 */
package com.quaderel.app.ui.event.availability

import ap.SendAvailabilityParams
import bp.DayAvailability
import ib.AvailabilityViewModel
import io.reactivex.Single
import agenda.domain.AgendaDay

internal class SendAvailabilityAction(
    private val viewModel: AvailabilityViewModel,
    private val day: AgendaDay
) : (List<DayAvailability>) -> Single<Boolean>? {

    override fun invoke(
        unavailabilities: List<DayAvailability>
    ): Single<Boolean>? {
        // Set unavailability
        viewModel.setDayUnavailability(
            day,
            unavailabilities
        )
        viewModel.disposable = null
        val currentEventId = viewModel.preferencesStorage.getCurrentEventId()!!
        // Merges every day's entries into one flat list; both this and the event id lookup throw
        // if their value is null.
        val daysWithUnavailability = viewModel.daysWithUnavailability.value!!
            .flatMap { it.unavailability }
            return viewModel.availabilityRepository.mapSendResult(
                viewModel.availabilityRepository.unavailabilityStorage.sendUnavailability(
                    SendAvailabilityParams(
                        currentEventId, daysWithUnavailability
                    )
                )
            )
    }

}
