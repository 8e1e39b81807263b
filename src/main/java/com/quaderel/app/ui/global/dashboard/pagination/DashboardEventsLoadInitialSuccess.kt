/*
 * Passes the loaded list of event groups unchanged to the initial-load callback's onResult; that
 * callback's element type allows null groups.
 */
package com.quaderel.app.ui.global.dashboard.pagination

import domain.EventGroup
import f1.l_2 as InitialLoadCallback

internal class DashboardEventsLoadInitialSuccess(
    private val dataSource: DashboardEventsPaginationDataSource,
    private val callback: InitialLoadCallback<EventGroup?>
) : Function1<List<EventGroup>, Unit> {

    override fun invoke(eventList: List<EventGroup>) {
        callback.onResult(eventList)
    }
}
