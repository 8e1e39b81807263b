/*
 * Sets loadingState to RefreshSucceeded for any Boolean result, true or false alike.
 */
package com.quaderel.app.ui.global.notifications

import notificationsloading.RefreshSucceeded

class RefreshNotificationsSuccessCallback(
    private val viewModel: NotificationsViewModel
) : (Boolean) -> Unit {

    override fun invoke(ignore: Boolean) {
        viewModel.loadingState.value = RefreshSucceeded
    }

}
