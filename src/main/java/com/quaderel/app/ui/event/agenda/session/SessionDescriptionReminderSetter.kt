/*
 * Builds a reminder request from the event, the loaded session and an optional session id, and
 * returns whatever execute yields.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.domain.event.model.EventDomainModel
import common.OptionalValue
import app.schedule.request.SetReminderForAgendaSessionDomainBody

private class SessionDescriptionReminderSetter(
    private val viewModel: SessionDescriptionViewModel,
    private val sessionId: Long?
) : Function1<OptionalValue<EventDomainModel>, Any> {
    override fun invoke(event: OptionalValue<EventDomainModel>): Any {
        // Both !! assertions throw NullPointerException if the event is absent or sessionLiveData
        // is still empty, so the session must load first.
        return viewModel.setReminderForAgendaSessionUseCase.execute(
            SetReminderForAgendaSessionDomainBody(
                event.value!!,
                viewModel.sessionLiveData.value!!,
                sessionId
            )
        )
    }
}
