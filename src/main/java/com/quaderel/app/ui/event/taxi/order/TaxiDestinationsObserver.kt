package com.quaderel.app.ui.event.taxi.order

import app.base.networkobserver.ErrorAwareObserver
import app.base.networkobserver.NetworkErrorLiveData
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import zallavik.ZallaVikViewModel

/**
 * Takes the loaded taxi destinations into the view model's destinations; errors go to
 * [errorEvent] and the loading state to [successEvent] (ErrorAwareObserver).
 */
class TaxiDestinationsObserver(
    private val viewModel: ZallaVikViewModel,
    errorEvent: NetworkErrorLiveData,
    successEvent: NetworkErrorLiveData,
    mode: NetworkObserverMode = NetworkObserverMode.ALL
) : ErrorAwareObserver<List<TaxiDestinationDomainModel>>(errorEvent, successEvent, mode) {

    override fun onItem(item: List<TaxiDestinationDomainModel>) {
        viewModel.destinations.value = item
    }
}
