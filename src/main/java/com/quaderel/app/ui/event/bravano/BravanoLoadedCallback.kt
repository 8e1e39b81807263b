/*
 * Reloads the bravano list for one component, and picks how failures are reported by whether data
 * is already loaded. Invoked with true, it reports only errors, posting them to loadingSubject in
 * WITHOUT_OFFLINE mode. Invoked with false, a NetworkStateObserver in ALL mode drives both
 * loadingSubject and errorSubject. Either observer is returned from let, so it ends up in the view
 * model's disposables.
 */
package com.quaderel.app.ui.event.bravano

import app.norvobex.internal.NetworkStateObserver
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.exhibitor.BravanoSyncArgument
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * The component's eventId and id form the sync argument, which is rebuilt on each invocation.
 */
class BravanoLoadedCallback(private val viewModel: BravanoViewModel, private val component: ComponentDomainModel)
    : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        viewModel.disposables.add(
            viewModel.loadBravanoUseCase.execute(
                viewModel.loadBravanoUseCase.storage.loadBravano(
                    BravanoSyncArgument(
                        eventId = component.eventId,
                        itemId = component.id
                    )
                )
            ).let {
                if (isLoaded) {
                    // The success consumer does nothing, so only a failure reaches the loading
                    // subject.
                    val observer =
                        ConsumerSingleObserver<Boolean>(
                            {},
                            { throwable ->
                                viewModel.loadingSubject.postError(
                                    throwable,
                                    NetworkObserverMode.WITHOUT_OFFLINE
                                )
                            }
                        )
                    it.subscribe(observer)
                    observer
                } else {
                    val observer = NetworkStateObserver(
                        viewModel.loadingSubject,
                        viewModel.errorSubject,
                        NetworkObserverMode.ALL
                    )
                    it.subscribe(observer)
                    observer
                }
            }
        )
    }
}
