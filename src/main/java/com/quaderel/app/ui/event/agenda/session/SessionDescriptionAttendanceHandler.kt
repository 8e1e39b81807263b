/*
 * Logs an analytics event when a session is joined or left, then reloads the attendee list at the
 * view model's current page.
 */
package com.quaderel.app.ui.event.agenda.session

import agenda.domain.AgendaSessionDomainModel
import analytics.AnalyticsHolder
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.b_2

private class SessionDescriptionAttendanceHandler(
    private val attending: Boolean,
    private val session: AgendaSessionDomainModel,
    private val viewModel: SessionDescriptionViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) {
        // The event name comes from the constructor flag; the Boolean passed to invoke is never
        // read.
        val eventName = if (attending) "attend_agenda_session" else "leave_agenda_session"
        val bundle = b_2(eventName).d as Bundle
        bundle.putInt("component_id", session.agendaComponentId)
        bundle.putInt("agenda_session_id", session.id)
        val analytics: FirebaseAnalytics = AnalyticsHolder._firebaseAnalytics
        analytics.logEvent(eventName, bundle)
        // The page number is read from the view model when this runs, not when the handler is
        // built.
        viewModel.loadAttendees(viewModel.currentPage)
    }
}
