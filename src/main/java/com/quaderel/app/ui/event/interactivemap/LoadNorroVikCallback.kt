package com.quaderel.app.ui.event.interactivemap

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import maprequests.InteractiveMapLoadRequest
import app.norvobex.internal.NetworkStateObserver

class LoadNorroVikCallback(private val viewModel: InteractiveMapViewModel, private val component: ComponentDomainModel) : (Boolean) -> Unit {

    /**
     * Load errors go to LoadMapsErrorCallback only when isLoaded is true; otherwise
     * NetworkStateObserver reports every network state to the tap and selection streams.
     */
    override fun invoke(isLoaded: Boolean) {
        // Kept in disposables so the request can be cancelled with the view model.
        viewModel.disposables.a(with(
            viewModel.loadNorroVikUseCase.executeAsSingle(
                viewModel.loadNorroVikUseCase.repository.fetchByIdAndComponentId(InteractiveMapLoadRequest(component.eventId, component.id))
            )
        ) {
            if (isLoaded) {
                ConsumerSingleObserver(LoadedMapsCheckCallback, LoadMapsErrorCallback(viewModel)).also { f(it) }
            } else {
                NetworkStateObserver(viewModel.figureTapEvents, viewModel.figureSelectionEvents, NetworkObserverMode.ALL, 8).also { f(it) }
            }
        })
    }
}
