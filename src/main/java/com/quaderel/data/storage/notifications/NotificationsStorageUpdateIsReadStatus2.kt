/*
 * Stores the newest notification's created-at value as the last-read marker, but only when a read
 * request was actually sent.
 */
package com.quaderel.data.storage.notifications

import kotlin.jvm.internal.Lambda

internal class NotificationsStorageUpdateIsReadStatus2(private val storage: NotificationsDatabase) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(wasRequestSent: Boolean) {
        if (wasRequestSent) {
            storage.notificationSettings.lastReadId =
                storage.notificationsDao.lastNotificationCreatedAt
        }
    }
}
