/*
 * Forwards a failed current-user load, cast to Throwable, to the view model's subscribeScheduler
 * with NetworkObserverMode.WITHOUT_OFFLINE.
 */
package com.quaderel.app.ui.global.settings.editprofile

import com.quaderel.app.base.networkobserver.NetworkObserverMode

class GetCurrentUserDataError(private val viewModel: EditProfileViewModel) : (Any) -> Unit {
    override fun invoke(throwable: Any) {
        viewModel.subscribeScheduler.post(tException = throwable as Throwable,
            tMode = NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
