/*
 * Starts a partner load for a component when invoked, and picks how the result is observed. The
 * request body is built from the model's eventId and id and passed to loadPartnersUseCase. The
 * subscription is added to viewModel.disposables.
 */
package com.quaderel.app.ui.event.partners

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.norvobex.internal.NetworkStateObserver
import domain.partners.LoadPartnersDomainBody

internal class LoadPartnersOnLoaded(
    private val viewModel: PartnersViewModel,
    private val model: ComponentDomainModel
) : Function1<Boolean, Unit> {

    override fun invoke(isLoaded: Boolean) {
        viewModel.disposables.add(
            LoadPartnersDomainBody(
                model.eventId,
                model.id
            ).let(viewModel.loadPartnersUseCase::execute)
                .subscribeWith(
                    when (isLoaded) {
                        // Partners are already shown, so success is dropped and only errors reach
                        // networkState, using the WITHOUT_OFFLINE mode.
                        true -> ConsumerSingleObserver(
                            { },
                            { viewModel.networkState.postError(it, NetworkObserverMode.WITHOUT_OFFLINE) }
                        )
                        // On a first load, the observer gets both networkState and loadingState in
                        // the ALL mode.
                        false -> NetworkStateObserver(viewModel.networkState, viewModel.loadingState, NetworkObserverMode.ALL)
                    }
                )
        )
    }

}
