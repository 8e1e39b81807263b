/*
 * Loads a component's forms from the repository's storage, then uses flatMap to chain
 * SpecificFieldsLoader for the user's specific fields. The subscription is added to the view
 * model's disposables. The argument picks the subscriber: when it is true, FormsLoadedHandler and
 * FormsLoadFailedHandler receive the result; otherwise an ActionResultObserver drives the network
 * loading and error LiveData in ALL mode. The refresh flag is passed to each of them as their
 * cached flag.
 */
package com.quaderel.app.ui.event.forms

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.data.storage.forms.FormsStorage
import formparams.FormIdentifier
import app.booking.ActionResultObserver

class FormsLoader(
    private val viewModel: FormsViewModel,
    private val component: ComponentDomainModel,
    private val userId: String,
    private val refresh: Boolean
) : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {

        viewModel.disposables.add(viewModel.formsRepository.schedule<io.reactivex.Single<Boolean>>(
            (viewModel.formsRepository.storage as FormsStorage).loadForms(
                FormIdentifier(component.eventId, component.id)
            )
        ).flatMap { SpecificFieldsLoader(viewModel, component, userId)(it) }.let {
            if (isLoaded) {
                it.subscribe(
                    FormsLoadedHandler(refresh, viewModel)::invoke,
                    FormsLoadFailedHandler(refresh, viewModel)::invoke
                )
            } else {
                it.subscribeWith(
                    ActionResultObserver(
                        refresh,
                        viewModel,
                        viewModel.networkErrorLiveData,
                        viewModel.networkLoadingLiveData,
                        NetworkObserverMode.ALL,
                        2
                    )
                )
            }
        })
    }
}
