/*
 * Treats two event items as the same unchanged entry only when both the event id and updatedAt
 * match, so an edited event compares false.
 */
package com.quaderel.app.ui.global.dashboard.seeall

import com.quaderel.domain.event.model.EventWithComponentsDomainModel

internal object EventUpdateComparator :
    (EventWithComponentsDomainModel, EventWithComponentsDomainModel) -> Boolean {

    override operator fun invoke(
        oldItem: EventWithComponentsDomainModel,
        newItem: EventWithComponentsDomainModel
    ) = (oldItem.event.id == newItem.event.id && oldItem.event.updatedAt == newItem.event.updatedAt)
}
