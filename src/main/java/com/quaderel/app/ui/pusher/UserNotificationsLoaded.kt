/*
 * Same body as EventNotificationsLoaded: the page content is unused, and the constant
 * UpdateNotificationItemsUIMapped goes to viewModel.userLiveData.i on every call.
 */
package com.quaderel.app.ui.pusher

import actions.UpdateNotificationItemsUIMapped
import app.notifications2.PagedNotificationsDomainModel

internal class UserNotificationsLoaded(
    private val viewModel: PusherViewModel
) : (PagedNotificationsDomainModel) -> Unit {

    override fun invoke(from: PagedNotificationsDomainModel) {
        viewModel.userLiveData.i(UpdateNotificationItemsUIMapped)
    }
}
