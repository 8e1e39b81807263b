/*
 * Ignores the string and calls getNotificationsUseCase with GetNotificationsDomainBody(null),
 * returning its result as Any?.
 */
package com.quaderel.app.ui.pusher

import app.notifications2.GetNotificationsDomainBody

internal class EventNotificationsRequested(
    private val viewModel: PusherViewModel
) : (String) -> Any? {

    override fun invoke(from: String): Any? {
        return viewModel.getNotificationsUseCase(GetNotificationsDomainBody(null))
    }
}
