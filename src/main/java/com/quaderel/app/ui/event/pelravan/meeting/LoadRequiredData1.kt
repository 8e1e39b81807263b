/*
 * Loads event days for the view model's component id from the use case's repository, then returns
 * whatever the use case's prepare gives back.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.data.storage.events.EventsStorage
import requests.LoadEventDaysUseCaseRequest

class LoadRequiredData1(private val viewModel: PelraVanFreeMeetingViewModel) : (Boolean) -> Any {

    /**
     * The Boolean is ignored; the repository must be an EventsStorage, or the cast throws.
     */
    override fun invoke(it: Boolean): Any = viewModel.loadEventDaysUseCase.let { useCase ->
        useCase.prepare(
            (useCase.repository as EventsStorage).loadEventDays(
                LoadEventDaysUseCaseRequest(viewModel._component.id)
            )
        )
    }
}
