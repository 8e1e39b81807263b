/*
 * Error callback that reports a Throwable through the view model's errorSubject in
 * NetworkObserverMode.WITHOUT_OFFLINE mode, and leaves channelErrorSubject untouched.
 */
package com.quaderel.app.ui.event.bralavo

import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class BralaVoViewModelGetThreadsFromChannel2(
    private val viewModel: BralaVoViewModel
) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        viewModel.apply {
            errorSubject.postError(
                throwable,
                NetworkObserverMode.WITHOUT_OFFLINE
            )
        }
    }
}
