/*
 * Side-effect step for a successful fetch that hands the whole received notification list to the
 * DAO's handleAll.
 */
package com.quaderel.data.storage.notifications

import app.notification.storage.NotificationDb
import kotlin.jvm.internal.Lambda

internal class NotificationsStorageUpdateNotificationsConsume(private val storage: NotificationsDatabase) :
    Lambda<Unit>(1), Function1<List<NotificationDb>, Unit> {
    override fun invoke(it: List<NotificationDb>) {
        storage.notificationsDao.handleAll(it)
    }
}
