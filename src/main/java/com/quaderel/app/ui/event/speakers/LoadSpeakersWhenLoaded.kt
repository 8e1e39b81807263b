/*
 * Starts loading the speakers for one event component and picks how the result is observed, based
 * on whether data is already loaded. The input key is built from the model's eventId and
 * componentId. When loaded, success is ignored and errors go to LoadSpeakersErrorHandler.
 * Otherwise a NetworkStateObserver in ALL mode reports to both speakerEvents and bannerEvents.
 * Either subscription is added to viewModel.disposables, so it is disposed with the view model's
 * other subscriptions.
 */
package com.quaderel.app.ui.event.speakers

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import component.ComponentKey
import app.norvobex.internal.NetworkStateObserver

internal class LoadSpeakersWhenLoaded(
    private val viewModel: SpeakersViewModel,
    private val model: ComponentDomainModel
) : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        val speakers = viewModel.loadSpeakersUseCase(
            input = ComponentKey(
                eventId = model.eventId,
                componentId = model.componentId
            )
        )
        viewModel.disposables.add(
            when (isLoaded) {
                true -> speakers.subscribe(ReadyLoadSpeakersCallback, LoadSpeakersErrorHandler(viewModel))
                false -> speakers.subscribeWith(
                    NetworkStateObserver(
                        viewModel.speakerEvents,
                        viewModel.bannerEvents,
                        NetworkObserverMode.ALL
                    )
                )
            }
        )
    }
}
