/*
 * Runs after the remote setRead succeeds. It stamps the given ids as read locally with the current
 * time in milliseconds and returns true whatever value arrives.
 */
package com.quaderel.data.storage.notifications

import org.joda.time.DateTime
import kotlin.jvm.internal.Lambda

internal class NotificationsStorageUpdateIsReadStatusUnread(
    private val storage: NotificationsDatabase,
    private val unreadNotificationIds: List<Int?>
) : Lambda<Boolean>(1), Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        val time = DateTime().millis
        storage.notificationsDao.updateIsRead(time, unreadNotificationIds)
        return true
    }
}
