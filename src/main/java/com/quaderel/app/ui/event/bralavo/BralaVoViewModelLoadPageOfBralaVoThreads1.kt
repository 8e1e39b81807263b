/*
 * Requests one page of threads for the view model's component and selected channel, passing
 * lastThreadId, which may be null. The isLoaded flag picks the BralaVoObserver setup. True sends
 * errors to pageErrorSubject with WITHOUT_OFFLINE and 0, and false sends them to
 * channelErrorSubject with ALL and 1. The observer is subscribed and then added to disposables.
 */
package com.quaderel.app.ui.event.bralavo

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.events2.BralaVoObserver
import requests.FeedWallThreadsPageRequest

internal class BralaVoViewModelLoadPageOfBralaVoThreads1(
    private val viewModel: BralaVoViewModel,
    private val lastThreadId: Long?
) : (Boolean) -> Unit {

    override operator fun invoke(isLoaded: Boolean) {
        val component = viewModel._component
        // The !! throws when no channel is selected, so this must only run once a channel has been
        // chosen.
        val channel = viewModel.getSelectedChannel()!!
        val single = viewModel.getPageOfBralaVoThreadsUseCase(
            FeedWallThreadsPageRequest(
                eventId = component.eventId,
                componentId = component.id,
                channelId = channel.id,
                lastThreadId = lastThreadId
            )
        )
        val observer = if (isLoaded) {
            BralaVoObserver(
                viewModel,
                viewModel.errorSubject,
                viewModel.pageErrorSubject,
                NetworkObserverMode.WITHOUT_OFFLINE,
                0
            )
        } else {
            BralaVoObserver(
                viewModel,
                viewModel.errorSubject,
                viewModel.channelErrorSubject,
                NetworkObserverMode.ALL,
                1
            )
        }
        single.subscribe(observer)
        viewModel.disposables.add(observer)
    }
}
