/*
 * Two emissions count as equal when their events share id and updatedAt, so changes that leave
 * updatedAt unchanged are also dropped.
 */
package com.quaderel.app.ui.event.info

import com.quaderel.domain.event.model.EventWithComponentsDomainModel

internal object EventsEqualPredicate : (EventWithComponentsDomainModel, EventWithComponentsDomainModel) -> Boolean {

    override fun invoke(
        event1: EventWithComponentsDomainModel,
        event2: EventWithComponentsDomainModel
    ): Boolean {
        return event1.event.id == event2.event.id && event1.event.updatedAt == event2.event.updatedAt
    }
}
