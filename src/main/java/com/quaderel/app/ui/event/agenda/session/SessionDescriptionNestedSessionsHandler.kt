/*
 * Publishes the received session list as-is to the nested sessions LiveData, replacing any list it
 * held before.
 */
package com.quaderel.app.ui.event.agenda.session

import agenda.domain.AgendaSessionDomainModel

private class SessionDescriptionNestedSessionsHandler(private val viewModel: SessionDescriptionViewModel) : Function1<List<AgendaSessionDomainModel>, Unit> {
    override fun invoke(sessions: List<AgendaSessionDomainModel>) {
        viewModel.nestedAgendaSessionsLiveData.value = sessions
    }
}
