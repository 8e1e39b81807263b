package com.quaderel.app.ui.event.availability

import ap.DayUnavailabilityParams
import bp.DayAvailability
import ib.AvailabilityViewModel

/**
 * Transforms the unavailability of a [DayAvailability] using the current event's timezone; it
 * answers the transform's single of the day's free ranges
 */
internal class AvailabilityLiveDataTransform(
    private val viewModel: AvailabilityViewModel
) : (DayAvailability) -> Any? {

    override fun invoke(
        dayAvailability: DayAvailability
    ): Any? = let {
            // The timezone must already be stored for the current event; a null here throws
            // instead of producing a day.
            viewModel.transformUseCase.transformUnavailabilityToAvailability(
                DayUnavailabilityParams(
                    dayAvailability.unavailability,
                    dayAvailability.day,
                    viewModel.preferencesStorage.getCurrentEventTimezone()!!
                )
            )
        }

}
