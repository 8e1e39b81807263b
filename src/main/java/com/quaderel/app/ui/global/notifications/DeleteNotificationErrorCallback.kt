/*
 * Forwards a failed notification delete to networkErrors.reportError, with no observer mode,
 * unlike the other error callbacks.
 */
package com.quaderel.app.ui.global.notifications

class DeleteNotificationErrorCallback(
    private val viewModel: NotificationsViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.networkErrors.reportError(throwable)
    }

}
