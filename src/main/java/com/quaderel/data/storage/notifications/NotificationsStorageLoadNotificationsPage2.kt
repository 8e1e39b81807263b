/*
 * Converts a database page of notifications into its domain counterpart, mapping each row through
 * the shared mapper and carrying the more-items flag across unchanged.
 */
package com.quaderel.data.storage.notifications

import com.quaderel.data.database.model.notification.PagedNotificationsDB
import com.quaderel.data.mapper.DataModelMapper
import app.notifications2.PagedNotificationsDomainModel
import kotlin.jvm.internal.Lambda

internal class NotificationsStorageLoadNotificationsPage2 :
    Lambda<PagedNotificationsDomainModel>(1), Function1<PagedNotificationsDB, PagedNotificationsDomainModel> {
    override fun invoke(pagedDb: PagedNotificationsDB): PagedNotificationsDomainModel {
        // The domain list keeps the database order, and an empty page yields an empty list rather
        // than null.
        val domainModels = pagedDb.notifications.map { notifications ->
            DataModelMapper.toNotificationDomainModel(notifications)
        }

        return PagedNotificationsDomainModel(domainModels, pagedDb.hasMoreItems)
    }
}
