/*
 * Posts a failed read-status update to networkErrors in WITHOUT_OFFLINE mode without touching
 * loadingState.
 */
package com.quaderel.app.ui.global.notifications

import com.quaderel.app.base.networkobserver.NetworkObserverMode

class UpdateNotificationsIsReadStatusErrorCallback(
    private val viewModel: NotificationsViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.networkErrors.postError(
            throwable,
            NetworkObserverMode.WITHOUT_OFFLINE
        )
    }

}
