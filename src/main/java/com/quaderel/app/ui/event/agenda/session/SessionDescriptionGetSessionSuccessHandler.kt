/*
 * Publishes a loaded session and, only if it has not started yet, posts a reminder-time item built
 * from its start timestamp.
 */
package com.quaderel.app.ui.event.agenda.session

import agenda.domain.AgendaSessionDomainModel
import org.joda.time.DateTime
import sessionitem.SessionReminderTime

private class SessionDescriptionGetSessionSuccessHandler(private val viewModel: SessionDescriptionViewModel) : Function1<AgendaSessionDomainModel, Unit> {
    override fun invoke(session: AgendaSessionDomainModel) {
        viewModel.sessionLiveData.value = session
        // The start timestamp is compared with the current time in milliseconds; a session
        // starting now or earlier leaves ratingLiveData unchanged.
        if (session.dateStartTimestamp > DateTime().millis) {
            viewModel.ratingLiveData.value = SessionReminderTime(session.dateStartTimestamp)
        }
    }
}
