package notifications

/** A page of notifications as stored, under the name the REST mapper uses. */
typealias PagedNotificationsDB = app.notification.storage.PagedNotificationsDb
