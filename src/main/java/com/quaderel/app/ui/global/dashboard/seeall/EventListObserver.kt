/*
 * Wraps the view model as a function that takes each event item and passes it to i on
 * eventsLiveData.
 */
package com.quaderel.app.ui.global.dashboard.seeall

import eventlist.EventListViewModel
import com.quaderel.domain.event.model.EventWithComponentsDomainModel

private class EventListObserver(
    private val viewModel: EventListViewModel
) : (EventWithComponentsDomainModel) -> Unit {

    override operator fun invoke(item: EventWithComponentsDomainModel) {
        viewModel.eventsLiveData.i(item)
    }
}
