/*
 * Forwards each incoming event, which may be null, to the dashboard's pagedEvents only while the
 * preferences storage reports a current event.
 */
package com.quaderel.app.ui.global.dashboard

import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import app.storage2.PreferencesStorage

internal class EventObserver(
    private val viewModel: DashboardViewModel
) : Function1<EventWithComponentsDomainModel?, Unit> {

    override fun invoke(event: EventWithComponentsDomainModel?) {
        // The cast throws ClassCastException if storageRepository is not a PreferencesStorage.
        val preferencesStorage = viewModel.storageRepository as PreferencesStorage
        val hasCurrentEvent = preferencesStorage.hasCurrentEvent()
        // Without a current event, the incoming event is dropped.
        if (hasCurrentEvent) {
            viewModel.pagedEvents.i(event)
        }
    }
}
