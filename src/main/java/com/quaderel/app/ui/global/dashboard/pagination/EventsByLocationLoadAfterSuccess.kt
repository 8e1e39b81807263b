/*
 * Passes a loaded page of location-based event groups unchanged to the callback's onResult,
 * including an empty page.
 */
package com.quaderel.app.ui.global.dashboard.pagination

import domain.EventGroup
import b3.h_2 as ViewUtils

internal class EventsByLocationLoadAfterSuccess(
    private val dataSource: EventsByLocationDataSource,
    private val callback: ViewUtils<EventGroup>
) : Function1<List<EventGroup>, Unit> {

    override fun invoke(response: List<EventGroup>) {
        callback.onResult(response)
    }
}
