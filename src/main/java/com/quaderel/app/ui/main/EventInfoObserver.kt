package com.quaderel.app.ui.main

import com.quaderel.domain.event.model.EventWithComponentsDomainModel

/**
 * Shows each received EventWithComponentsDomainModel through MainActivity.showEvent, always with
 * null as the second argument.
 */
internal class EventInfoObserver(private val activity: MainActivity) : ((EventWithComponentsDomainModel) -> Unit) {

    override fun invoke(pusherEvent: EventWithComponentsDomainModel) {
        activity.showEvent(pusherEvent, null)
    }
}
