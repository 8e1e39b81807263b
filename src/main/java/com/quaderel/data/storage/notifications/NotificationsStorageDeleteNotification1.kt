/*
 * Takes a Boolean that it ignores and deletes the notification with the stored id through the
 * notifications DAO.
 */
package com.quaderel.data.storage.notifications

import kotlin.jvm.internal.Lambda

internal class NotificationsStorageDeleteNotification1(private val storage: NotificationsDatabase, private val notificationId: Int) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        storage.notificationsDao.deleteNotification(notificationId)
    }
}
