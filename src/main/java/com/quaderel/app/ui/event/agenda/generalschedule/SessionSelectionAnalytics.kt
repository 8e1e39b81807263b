/*
 * Logs an attend_agenda_session or leave_agenda_session analytics event when invoked. The event is
 * chosen by the attending flag given at construction, not by the Boolean passed to invoke. Both
 * events carry the session's component id and session id as integer parameters.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.domain.AgendaSessionDomainModel
import analytics.AnalyticsHolder
import com.google.gson.internal.b_2

internal class SessionSelectionAnalytics(
    private val session: AgendaSessionDomainModel,
    private val attending: Boolean
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        val componentId = session.agendaComponentId
        if (attending) {
            val bundle = b_2("attend_agenda_session").d
            bundle.putInt("component_id", componentId)
            bundle.putInt("agenda_session_id", session.id)
            AnalyticsHolder.firebaseAnalytics.logEvent("attend_agenda_session", bundle)
        } else {
            val bundle = b_2("leave_agenda_session").d
            bundle.putInt("component_id", componentId)
            bundle.putInt("agenda_session_id", session.id)
            AnalyticsHolder.firebaseAnalytics.logEvent("leave_agenda_session", bundle)
        }
    }
}
