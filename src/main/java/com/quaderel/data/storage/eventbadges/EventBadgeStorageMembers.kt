package com.quaderel.data.storage.eventbadges

import app.badge.BadgeConfigDao
import com.quaderel.data.database.RoomDB

/** The badge config DAO under the name the storage's load step reads it. */
internal val EventBadgeStorage.eventBadgeStorageDao: BadgeConfigDao
    get() = dao

/** The printer settings store (PreferencesStorage) under the name the storage's load step reads it. */
internal val EventBadgeStorage.converter: Any
    get() = printerRepository

/** Runs the storage's write in one transaction (the load step's config update). */
internal fun RoomDB.emit(task: Runnable) {
    runInTransaction(task)
}
