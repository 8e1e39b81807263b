/*
 * Pushes a received day list into the view model's observable days, skipping empty lists so the
 * previous value stays.
 */
package com.quaderel.app.ui.event.availability

import bp.DayAvailability
import ib.AvailabilityViewModel

internal class AvailabilityDaysObserver(
    private val viewModel: AvailabilityViewModel
) : (List<DayAvailability>) -> Unit {

    override fun invoke(days: List<DayAvailability>) {
        if (days.isNotEmpty()) viewModel.daysWithUnavailability.value = days
    }

}
