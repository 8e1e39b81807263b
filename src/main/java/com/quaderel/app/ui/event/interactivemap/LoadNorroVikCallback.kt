/*
 * Requests the interactive map for the event id and component id captured at construction. The
 * repository's single is wrapped by the use case's applySchedulers, and the result is passed to
 * the view model's disposables. The isLoaded flag chooses the observer handed to f. When true, a
 * consumer pair is used: success goes to LoadedMapsCheckCallback and errors go to
 * LoadMapsErrorCallback. When false, a NetworkStateObserver is used instead; it gets
 * figureTapEvents, figureSelectionEvents and ALL mode.
 */
package com.quaderel.app.ui.event.interactivemap

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import interactivemaprequest.InteractiveMapLoadRequest
import app.norvobex.internal.NetworkStateObserver

class LoadNorroVikCallback(private val viewModel: InteractiveMapViewModel, private val component: ComponentDomainModel) : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        viewModel.disposables.a(with(
            viewModel.loadNorroVikUseCase.applySchedulers<io.reactivex.internal.operators.single.e_2<Any>>(
                viewModel.loadNorroVikUseCase.norroVikRepository.loadInteractiveMap(InteractiveMapLoadRequest(component.eventId, component.id))
            )
        ) {
            if (isLoaded) {
                ConsumerSingleObserver<Any>({ LoadedMapsCheckCallback(it as Boolean) }, { LoadMapsErrorCallback(viewModel)(it) }).also { f(it) }
            } else {
                NetworkStateObserver(viewModel.figureTapEvents, viewModel.figureSelectionEvents, NetworkObserverMode.ALL, 8).also { f(it) }
            }
        })
    }
}
