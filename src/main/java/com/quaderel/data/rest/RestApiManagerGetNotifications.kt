/*
 * Turns one page of notifications into a PagedNotificationsDB, mapping each notification through
 * ResponseMapper in order and carrying the page's meta isMore flag over as isAnyMore.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.notification.NotificationsResponse
import notifications.PagedNotificationsDB

internal class RestApiManagerGetNotifications : (NotificationsResponse) -> PagedNotificationsDB {

    override fun invoke(response: NotificationsResponse): PagedNotificationsDB {
        val notifications = response.notifications.map { ResponseMapper.toNotification(it) }
        return PagedNotificationsDB(
            notifications = notifications,
            isAnyMore = response.meta.isMore
        )
    }
}
