/*
 * Success callback that passes the EventWithComponentsDomainModel unchanged to
 * viewModel.eventLiveData.i, not to userLiveData.
 */
package com.quaderel.app.ui.pusher

import com.quaderel.domain.event.model.EventWithComponentsDomainModel

internal class EventComponentsLoaded(
    private val viewModel: PusherViewModel
) : (EventWithComponentsDomainModel) -> Unit {

    override fun invoke(from: EventWithComponentsDomainModel) {
        viewModel.eventLiveData.i(from)
    }
}
