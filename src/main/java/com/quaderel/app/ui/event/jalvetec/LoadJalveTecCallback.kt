/*
 * Runs the load use case for one component and picks how its result is observed, depending on
 * whether data is already loaded. It is a plain (Boolean) -> Unit function object, and each
 * subscription it makes is added to the view model's disposables.
 */
package com.quaderel.app.ui.event.jalvetec

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.norvobex.internal.NetworkStateObserver
import jalvetec.LoadJalveTecDomainBody

class LoadJalveTecCallback(private val viewModel: JalveTecViewModel, private val component: ComponentDomainModel) : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        viewModel.loadJalveTecUseCase
            .execute(
                LoadJalveTecDomainBody(
                    eventId = component.eventId,
                    componentId = component.id
                )
            ).let {
                // With data already loaded, success is ignored and only an error is posted to
                // jalveTecLiveData; otherwise NetworkStateObserver receives both jalveTecLiveData
                // and categoriesLiveData, each time without offline mode.
                if (isLoaded) {
                    it.subscribeWith(ConsumerSingleObserver<Boolean>({}, { throwable ->
                        viewModel.jalveTecLiveData.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
                    }))
                } else {
                    it.subscribeWith(NetworkStateObserver(viewModel.jalveTecLiveData, viewModel.categoriesLiveData, NetworkObserverMode.WITHOUT_OFFLINE))
                }
            }.also { viewModel.disposables.add(it) }
    }
}
