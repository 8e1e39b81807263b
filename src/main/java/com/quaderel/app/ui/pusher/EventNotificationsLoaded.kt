/*
 * Ignores what the PagedNotificationsDomainModel contains and hands the fixed
 * UpdateNotificationItemsUIMapped action to viewModel.userLiveData.i, so only the arrival of a
 * result is signalled, never its data.
 */
package com.quaderel.app.ui.pusher

import actions.UpdateNotificationItemsUIMapped
import app.notifications2.PagedNotificationsDomainModel

internal class EventNotificationsLoaded(
    private val viewModel: PusherViewModel
) : (PagedNotificationsDomainModel) -> Unit {

    override fun invoke(from: PagedNotificationsDomainModel) {
        viewModel.userLiveData.i(UpdateNotificationItemsUIMapped)
    }
}
