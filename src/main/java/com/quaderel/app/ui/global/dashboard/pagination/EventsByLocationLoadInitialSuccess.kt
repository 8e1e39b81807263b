/*
 * Passes the loaded location-based event groups unchanged to the initial-load callback's onResult,
 * whose element type allows null groups.
 */
package com.quaderel.app.ui.global.dashboard.pagination

import domain.EventGroup
import f1.l_2 as InitialLoadCallback

internal class EventsByLocationLoadInitialSuccess(
    private val dataSource: EventsByLocationDataSource,
    private val callback: InitialLoadCallback<EventGroup?>
) : Function1<List<EventGroup>, Unit> {

    override fun invoke(response: List<EventGroup>) {
        callback.onResult(response)
    }
}
