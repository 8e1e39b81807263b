/*
 * Error callback for removing a session from the schedule that passes the Throwable, together with
 * loadingSuccess, to NetworkErrorLiveData.reportError.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import agenda.ui.AgendaViewModel
import app.base.networkobserver.NetworkErrorLiveData
import kotlin.jvm.internal.Lambda

internal class MyScheduleViewModelRemoveAgendaSessionFromMySchedule2(private val viewModel: AgendaViewModel): Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
        NetworkErrorLiveData.reportError(viewModel.loadingSuccess, throwable)
    }
}
