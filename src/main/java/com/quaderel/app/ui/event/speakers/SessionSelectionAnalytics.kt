/*
 * Analytics callback that logs an attend or leave event for one agenda session. The event is
 * chosen by the constructor's attending flag; the Boolean passed to invoke is ignored.
 */
package com.quaderel.app.ui.event.speakers

import agenda.domain.AgendaSessionDomainModel

class SessionSelectionAnalytics(
    private val attending: Boolean,
    private val session: AgendaSessionDomainModel
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (attending) {
            AnalyticsHolder.event(
                "attend_agenda_session",
                EventBundleBuilder("attend_agenda_session").apply {
                    // Both branches send the same two keys, the component id and the session id.
                    putInt("component_id", session.agendaComponentId)
                    putInt("agenda_session_id", session.id)
                }
            )
        } else {
            AnalyticsHolder.event(
                "leave_agenda_session",
                EventBundleBuilder("leave_agenda_session").apply {
                    putInt("component_id", session.agendaComponentId)
                    putInt("agenda_session_id", session.id)
                }
            )
        }
    }
}
