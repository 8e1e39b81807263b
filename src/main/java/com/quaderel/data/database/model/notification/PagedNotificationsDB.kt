package com.quaderel.data.database.model.notification

/** A page of notifications as stored, under the name the notifications storage uses. */
typealias PagedNotificationsDB = app.notification.storage.PagedNotificationsDb
