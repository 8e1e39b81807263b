/*
 * Posts a failed page load to networkErrors in WITHOUT_OFFLINE mode and, unlike the refresh
 * failure, leaves loadingState unchanged.
 */
package com.quaderel.app.ui.global.notifications

import com.quaderel.app.base.networkobserver.NetworkObserverMode

class LoadNotificationPageErrorCallback(
    private val viewModel: NotificationsViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.networkErrors.postError(
            throwable,
            NetworkObserverMode.WITHOUT_OFFLINE
        )
    }

}
