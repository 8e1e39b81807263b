/*
 * Fetches newer notifications from the remote side, stores them through the DAO, and reports true
 * once both steps succeed.
 */
package com.quaderel.data.storage.notifications

import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class NotificationsStorageUpdateNotifications1(private val storage: NotificationsDatabase) :
    Lambda<Single<Boolean>>(1), Function1<List<Long>, Single<Boolean>> {
    override fun invoke(latestNotificationTimestamp: List<Long>): Single<Boolean> {
        // Starts just past the last timestamp, so a last value of 1000 requests from 1001. An
        // empty list passes null.
        val lastId = latestNotificationTimestamp.lastOrNull()?.plus(1L)

        // doOnSuccess stores the list before map replaces it with true, and a failed fetch skips
        // both.
        return storage.remoteStorage.getNotifications(40, lastId)
            .doOnSuccess(NotificationsStorageUpdateNotificationsConsume(storage))
            .map(NotificationsStorageUpdateNotificationsTrue)
    }
}
