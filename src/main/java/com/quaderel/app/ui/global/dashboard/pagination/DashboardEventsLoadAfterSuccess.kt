/*
 * Passes a loaded page of event groups unchanged to the callback's onResult, so an empty page
 * arrives there as an empty list.
 */
package com.quaderel.app.ui.global.dashboard.pagination

import domain.EventGroup
import b3.h_2 as ViewUtils

internal class DashboardEventsLoadAfterSuccess(
    private val dataSource: DashboardEventsPaginationDataSource,
    private val callback: ViewUtils<EventGroup>
) : Function1<List<EventGroup>, Unit> {

    override fun invoke(eventList: List<EventGroup>) {
        callback.onResult(eventList)
    }
}
