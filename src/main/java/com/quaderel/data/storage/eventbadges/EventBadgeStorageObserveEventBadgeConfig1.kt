/*
 * Maps each badge configuration row observed from storage into its domain model through the shared
 * mapper, without state or filtering of its own.
 */
package com.quaderel.data.storage.eventbadges

import app.model.EventBadgeConfigDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.eventbadge.model.EventBadgeConfigDomainModel

internal class EventBadgeStorageObserveEventBadgeConfig1 :
    (EventBadgeConfigDB) -> EventBadgeConfigDomainModel {

    override fun invoke(eventBadgeConfigDB: EventBadgeConfigDB): EventBadgeConfigDomainModel {
        return DataModelMapper.toDomainEventBadgeConfig(eventBadgeConfigDB)
    }

}
