/*
 * Treats two event-with-components models as the same item when their wrapped events have equal
 * ids, ignoring every other field.
 */
package com.quaderel.app.ui.global.dashboard

import com.quaderel.domain.event.model.EventWithComponentsDomainModel

internal object EventIdComparator : Function2<EventWithComponentsDomainModel, EventWithComponentsDomainModel, Boolean?> {

    override fun invoke(
        event1: EventWithComponentsDomainModel,
        event2: EventWithComponentsDomainModel
    ): Boolean {
        return event1.event.id == event2.event.id
    }
}
