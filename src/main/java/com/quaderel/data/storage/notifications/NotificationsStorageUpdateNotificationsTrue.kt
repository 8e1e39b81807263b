/*
 * A stateless single instance that maps any notification list, even an empty one, to true and
 * discards its contents.
 */
package com.quaderel.data.storage.notifications

import app.notification.storage.NotificationDb
import kotlin.jvm.internal.Lambda

internal object NotificationsStorageUpdateNotificationsTrue :
    Lambda<Boolean>(1), Function1<List<NotificationDb>, Boolean> {
    override fun invoke(it: List<NotificationDb>): Boolean {
        return true
    }
}
