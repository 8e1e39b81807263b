/*
 * When invoked, asks the host MyScheduleFragment to remove the session held by the captured agenda
 * item from My Schedule.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter

import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment
import agenda.ui.AgendaSessionItem

internal class MyScheduleSessionRemoveCallback(private val adapter: MyScheduleRecyclerAdapter, private val item: AgendaSessionItem) : (Boolean) -> Unit {

    override fun invoke(shouldMoveToCalendar: Boolean) {
        (adapter.hostCallbacks as MyScheduleFragment).removeSessionFromMySchedule(item.agendaSession)
    }

}
