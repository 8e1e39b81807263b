/*
 * After a session is removed from the schedule, logs a leave_agenda_session analytics event with
 * the session's component id and id.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import agenda.domain.AgendaSessionDomainModel
import kotlin.jvm.internal.Lambda
import tracking.analytics

internal class MyScheduleViewModelRemoveAgendaSessionFromMySchedule1(private val session: AgendaSessionDomainModel): Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The Boolean is cast but not checked, so the event is logged for either value.
        val bool = p1 as java.lang.Boolean
        val session = session
        analytics("leave_agenda_session") {
            param("component_id", session.agendaComponentId)
            param("agenda_session_id", session.id)
        }
    }
}
