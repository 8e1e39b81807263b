/*
 * Wraps each loaded list of event groups in MyEventsLoaded and passes it to the view model's
 * refreshState.
 */
package com.quaderel.app.ui.global.dashboard

import app.dashboard.MyEventsLoaded
import domain.EventGroup

internal class MyEventsObserver(
    private val viewModel: DashboardViewModel
) : Function1<List<EventGroup>, Unit> {

    override fun invoke(list: List<EventGroup>) {
        viewModel.refreshState.i(MyEventsLoaded(list))
    }
}
