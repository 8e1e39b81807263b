/*
 * Success callback for loading a session: it sets the loaded session as the view model's
 * postsLiveData value.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import agenda.domain.AgendaSessionDomainModel

internal class AlreNorViewModelGetSession1(private val viewModel: AlreNorViewModel) : (AgendaSessionDomainModel) -> Unit {
    override fun invoke(session: AgendaSessionDomainModel) {
        viewModel.postsLiveData.value = session
    }
}
