/*
 * Makes the same request as EventNotificationsRequested,
 * getNotificationsUseCase(GetNotificationsDomainBody(null)), and ignores the incoming string.
 */
package com.quaderel.app.ui.pusher

import app.notifications2.GetNotificationsDomainBody

internal class UserNotificationsRequestedAgain(
    private val viewModel: PusherViewModel
) : (String) -> Any? {

    override fun invoke(from: String): Any? {
        return viewModel.getNotificationsUseCase(GetNotificationsDomainBody(null))
    }
}
