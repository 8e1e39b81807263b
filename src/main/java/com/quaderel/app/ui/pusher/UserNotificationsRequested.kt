/*
 * Despite the notifications name, this calls getInboxThreadsUseCase with a default
 * InboxThreadsDomainBody and ignores the string.
 */
package com.quaderel.app.ui.pusher

import inbox.InboxThreadsDomainBody

internal class UserNotificationsRequested(
    private val viewModel: PusherViewModel
) : (String) -> Any? {

    override fun invoke(from: String): Any? {
        return viewModel.getInboxThreadsUseCase(InboxThreadsDomainBody())
    }
}
