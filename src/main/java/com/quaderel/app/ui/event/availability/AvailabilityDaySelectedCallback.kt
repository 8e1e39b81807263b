/*
 * Callback run with the unavailability loaded for one captured day: it clears the view model's
 * held disposable, then records the list against that day.
 */
package com.quaderel.app.ui.event.availability

import bp.DayAvailability
import ib.AvailabilityViewModel
import agenda.domain.AgendaDay

internal class AvailabilityDaySelectedCallback(
    private val viewModel: AvailabilityViewModel,
    private val day: AgendaDay
) : (List<DayAvailability>) -> Unit {

    override fun invoke(unavailabilities: List<DayAvailability>) {
        viewModel.disposable = null
        // Set unavailability
        viewModel.setDayUnavailability(
            day,
            unavailabilities
        )
    }

}
