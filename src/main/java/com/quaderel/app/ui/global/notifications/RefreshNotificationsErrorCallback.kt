/*
 * Sets loadingState to RefreshFailed, then posts the throwable to networkErrors in WITHOUT_OFFLINE
 * mode; the state changes even if posting the error throws.
 */
package com.quaderel.app.ui.global.notifications

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import notificationsloading.RefreshFailed

class RefreshNotificationsErrorCallback(
    private val viewModel: NotificationsViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.loadingState.value = RefreshFailed
        viewModel.networkErrors.postError(
            throwable,
            NetworkObserverMode.WITHOUT_OFFLINE
        )
    }

}
