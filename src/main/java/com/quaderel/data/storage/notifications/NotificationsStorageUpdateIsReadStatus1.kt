/*
 * A non-empty id list is sent to the remote setRead, and only when that succeeds are the ids
 * marked read locally. An empty list skips the network entirely.
 */
package com.quaderel.data.storage.notifications

import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class NotificationsStorageUpdateIsReadStatus1(private val storage: NotificationsDatabase) :
    Lambda<Single<Boolean>>(1), Function1<List<Int?>, Single<Boolean>> {
    override fun invoke(unreadNotificationIds: List<Int?>): Single<Boolean> {
        return if (unreadNotificationIds.isNotEmpty()) {
            storage.remoteStorage.setRead(unreadNotificationIds)
                .map(NotificationsStorageUpdateIsReadStatusUnread(storage, unreadNotificationIds))
        } else {
            // False signals that no request was sent.
            Single.just(false)
        }
    }
}
