/*
 * Opens a tapped session's schedule by its component and session ids, passing false as the flag.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.domain.AgendaSessionDomainModel

class SessionClickListener(private val fragment: GeneralScheduleFragment) : Function1<AgendaSessionDomainModel, Unit> {

    override fun invoke(session: AgendaSessionDomainModel) {
        fragment.navigateToSchedule(session.agendaComponentId, session.id, false)
    }

}
