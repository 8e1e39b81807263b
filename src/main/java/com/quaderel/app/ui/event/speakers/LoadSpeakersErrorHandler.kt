/*
 * Forwards a failed speaker load to the view model's speakerEvents through postError, with network
 * observer mode WITHOUT_OFFLINE.
 */
package com.quaderel.app.ui.event.speakers

import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class LoadSpeakersErrorHandler(
    private val viewModel: SpeakersViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.speakerEvents.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
