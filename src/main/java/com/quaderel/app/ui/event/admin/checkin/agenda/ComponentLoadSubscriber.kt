/*
 * Starts loading one component's agenda through the view model's use case, keyed by the
 * component's event id and id. Whether the component was already loaded decides how the result is
 * observed. On that path success values are dropped and errors go to ComponentLoadErrorHandler.
 * Otherwise a NetworkStateObserver drives both the sessions and components loading states.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

import app.norvobex.internal.NorvoBexViewModel
import app.norvobex.internal.NetworkStateObserver
import agendacomponent.AgendaComponentKey
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.functions.Consumer

internal class ComponentLoadSubscriber(
    private val viewModel: NorvoBexViewModel,
    private val componentModel: ComponentDomainModel
) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        // Either branch yields a Disposable, and that Disposable is added to the view model's
        // disposables collection.
        viewModel.disposables.add(
            viewModel.loadAgendaComponentUseCase
                .execute(
                    AgendaComponentKey(
                        componentModel.eventId,
                        componentModel.id
                    )
                ).let {
                    // An already loaded component is refreshed quietly; a first load reports its network state
                    if (isLoaded) {
                        it.subscribe(
                            Consumer(ComponentLoadedIgnoreResult),
                            Consumer(ComponentLoadErrorHandler(viewModel))
                        )
                    } else {
                        it.subscribeWith(
                            NetworkStateObserver(
                                viewModel.sessionsLoading,
                                viewModel.componentsLoading,
                                NetworkObserverMode.ALL,
                                0
                            )
                        )
                    }
                }
        )
    }
}
