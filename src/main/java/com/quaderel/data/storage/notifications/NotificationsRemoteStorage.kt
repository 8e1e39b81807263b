package com.quaderel.data.storage.notifications

import app.notification.storage.NotificationDb
import com.quaderel.data.rest.RestApiManager
import io.reactivex.Single

/**
 * The platform's notification calls as the notifications store's refresh and mark-read steps make
 * them, with the answers typed: newer notifications as stored rows, and whether the platform
 * marked the given ones read.
 */
class NotificationsRemoteStorage(private val api: RestApiManager) {

    /** Up to [limit] notifications created at or after [timestamp] (all the newest when null). */
    @Suppress("UNCHECKED_CAST")
    fun getNotifications(limit: Int, timestamp: Long?): Single<List<NotificationDb>> =
        api.getUpdatedNotifications(limit, timestamp) as Single<List<NotificationDb>>

    /** Marks the notifications read on the platform; true when it accepted. */
    @Suppress("UNCHECKED_CAST")
    fun setRead(notificationIds: List<Int?>): Single<Boolean> =
        api.updateNotificationsIsReadStatus(notificationIds.filterNotNull()) as Single<Boolean>
}
