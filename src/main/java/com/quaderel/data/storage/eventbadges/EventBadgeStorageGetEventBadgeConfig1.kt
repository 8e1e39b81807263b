/*
 * Converts a stored event badge configuration row into its domain model by passing it to the
 * shared mapper, and holds no state.
 */
package com.quaderel.data.storage.eventbadges

import app.model.EventBadgeConfigDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.eventbadge.model.EventBadgeConfigDomainModel

internal class EventBadgeStorageGetEventBadgeConfig1 :
    (EventBadgeConfigDB) -> EventBadgeConfigDomainModel {

    override fun invoke(eventBadgeConfig: EventBadgeConfigDB): EventBadgeConfigDomainModel {
        return DataModelMapper.toDomainEventBadgeConfig(eventBadgeConfig)
    }
}
