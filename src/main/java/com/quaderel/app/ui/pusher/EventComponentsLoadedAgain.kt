/*
 * Same body as EventComponentsLoaded: the EventWithComponentsDomainModel goes unchanged to
 * viewModel.eventLiveData.i, not to userLiveData.
 */
package com.quaderel.app.ui.pusher

import com.quaderel.domain.event.model.EventWithComponentsDomainModel

internal class EventComponentsLoadedAgain(
    private val viewModel: PusherViewModel
) : (EventWithComponentsDomainModel) -> Unit {

    override fun invoke(from: EventWithComponentsDomainModel) {
        viewModel.eventLiveData.i(from)
    }
}
