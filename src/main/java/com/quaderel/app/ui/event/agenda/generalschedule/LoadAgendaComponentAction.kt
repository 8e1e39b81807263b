/*
 * Starts loading one agenda component, keyed by its event id and component id, and adds the
 * resulting subscription to the view model's disposables. The isLoaded flag picks how the stream
 * is handled. When it is true, SkipLoadedResult ignores successes and LoadComponentErrorHandler
 * receives errors. When it is false, a NetworkStateObserver built with the session selection and
 * filter relays in mode ALL receives the stream.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import app.norvobex.internal.NetworkStateObserver
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import agendaparams.AgendaComponentKey

internal class LoadAgendaComponentAction(
    private val viewModel: GeneralScheduleViewModel,
    private val component: ComponentDomainModel
) : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        viewModel.disposables.add(
            viewModel.loadAgendaComponentUseCase.execute(
                AgendaComponentKey(
                    component.eventId,
                    component.id
                )
            )
                .run {
                    if (isLoaded) {
                        subscribe(
                            SkipLoadedResult,
                            LoadComponentErrorHandler(viewModel)
                        )
                    } else {
                        subscribeWith(
                            NetworkStateObserver(
                                viewModel.sessionSelectionRelay,
                                viewModel.filterRelay,
                                NetworkObserverMode.ALL,
                                2
                            )
                        )
                    }
                }
        )
    }
}
