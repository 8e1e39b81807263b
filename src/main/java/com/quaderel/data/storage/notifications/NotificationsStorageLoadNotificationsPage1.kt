/*
 * Handles a loaded notifications page by building a cleanup task from the original request, the
 * storage and that page, then running it inside the database's runInTransaction call.
 */
package com.quaderel.data.storage.notifications

import com.quaderel.data.database.model.notification.PagedNotificationsDB
import app.notifications2.GetNotificationsDomainBody
import kotlin.jvm.internal.Lambda
import notifications.NotificationCleanupTask

internal class NotificationsStorageLoadNotificationsPage1(
    private val storage: NotificationsDatabase,
    private val request: GetNotificationsDomainBody
) : Lambda<Unit>(1), Function1<PagedNotificationsDB, Unit> {
    override fun invoke(pagedNotifications: PagedNotificationsDB) {
        storage.database.runInTransaction(NotificationCleanupTask(request, storage, pagedNotifications))
    }
}
