/*
 * Opens the session details screen for a clicked agenda session. The event id comes from the host
 * MyScheduleFragment's navigation arguments, and the component and session ids come from the
 * clicked session model.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter

import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment
import oa.SessionDetailsDirections
import agenda.domain.AgendaSessionDomainModel

internal class MyScheduleSessionClickCallback(private val adapter: MyScheduleRecyclerAdapter) : (AgendaSessionDomainModel) -> Unit {

    override fun invoke(sessionModel: AgendaSessionDomainModel) {
        (adapter.hostCallbacks as MyScheduleFragment)
            .run {
                // The last argument is always null here.
                navigateSafely(
                    SessionDetailsDirections(
                        this.navArgs.value.eventId,
                        sessionModel.agendaComponentId,
                        sessionModel.id,
                        null
                    )
                )
            }
    }
}
