/*
 * Handles a newly received badge configuration for the request's event by first reading the stored
 * row, clearing printer settings when no row exists or its update time differs, and then emitting
 * an update event that carries both the old and new configurations to the database.
 */
package com.quaderel.data.storage.eventbadges

import badgerequests.ModeratorAccessRequest
import badgetasks.EventBadgeConfigUpdate
import app.model.EventBadgeConfigDB
import app.storage2.PreferencesStorage

internal class EventBadgeStorageLoadEventBadgeConfig1(
    private val storage: EventBadgeStorage,
    private val request: ModeratorAccessRequest,
) : (EventBadgeConfigDB) -> Unit {

    override fun invoke(eventBadgeConfig: EventBadgeConfigDB) {
        // Only the first stored row for the event is used, and any further rows are ignored.
        val dbBadgeConfig =
            storage.eventBadgeStorageDao.loadEventBadgeConfig(request.eventId).firstOrNull()
        val oldEventBadgeConfig =
            if (dbBadgeConfig == null) {
                (storage.converter as PreferencesStorage).clearPrinterSettings()
                null
            } else if (dbBadgeConfig.updatedAt != eventBadgeConfig.updatedAt) {
                // we need to clear printer settings when there is a change in the event config for badges
                (storage.converter as PreferencesStorage).clearPrinterSettings()
                (dbBadgeConfig)
            } else {
                // With the same update time, the stored row is passed on and printer settings stay
                // untouched.
                dbBadgeConfig
            }

        val updateEvent = EventBadgeConfigUpdate(oldEventBadgeConfig, eventBadgeConfig, storage, request)
        storage.database.emit(updateEvent)
    }

}
