/*
 * Error callback for the isLoaded branch of the channel load: it posts the Throwable to
 * errorSubject with WITHOUT_OFFLINE, so channelErrorSubject gets nothing.
 */
package com.quaderel.app.ui.event.bralavo

import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class BralaVoViewModelLoadBralaVoChannels1_1_2(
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
