/*
 * Starts loading venue categories for the component's event once it is told whether data is
 * already loaded, and uses that flag to choose how the result is observed. The subscription is
 * added to the view model's disposables.
 */
package com.quaderel.app.ui.event.venues

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import ip.VenuesCategoriesRequest
import app.norvobex.internal.NetworkStateObserver

class LoadCategoriesAfterCheck(
    private val viewModel: VenuesViewModel,
    private val component: ComponentDomainModel
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        viewModel.disposables.add(
            viewModel.loadVenuesUseCase.invoke(VenuesCategoriesRequest(component.eventId, component.id)).run {
                // When data is already loaded, success output is discarded and only errors reach
                // the component relay. Otherwise the observer feeds both relays.
                if (loaded) {
                    subscribe(IgnoreLoadedFlag, LoadCategoriesErrorHandler(viewModel))
                } else {
                    subscribeWith(
                        NetworkStateObserver(
                            viewModel.componentRelay,
                            viewModel.categoriesRelay,
                            NetworkObserverMode.ALL
                        )
                    )
                }
            }
        )
    }
}
