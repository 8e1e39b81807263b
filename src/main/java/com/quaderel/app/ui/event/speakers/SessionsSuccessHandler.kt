/*
 * Success callback that stores the loaded agenda session list in the view model's speakerState.
 */
package com.quaderel.app.ui.event.speakers

import agenda.domain.AgendaSessionDomainModel

class SessionsSuccessHandler(
    private val viewModel: SpeakerProfileViewModel
) : Function1<List<AgendaSessionDomainModel>, Unit> {

    override fun invoke(p1: List<AgendaSessionDomainModel>) {
        viewModel.speakerState.value = p1
    }
}
