/*
 * Converts the notification list inside one NotificationsResponse into Notification models through
 * ResponseMapper, one per entry and in the same order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.notification.NotificationsResponse
import functions.Callback

class UpdatedNotificationsMapping :
    Callback<NotificationsResponse, List<Notification>> {

    override fun invoke(from: NotificationsResponse): List<Notification> {
        return from.notifications.map {
            ResponseMapper.toNotification(it)
        }
    }
}
