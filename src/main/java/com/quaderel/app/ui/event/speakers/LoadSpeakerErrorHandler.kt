/*
 * Error callback for loading a speaker that posts each failure to the view model's navigation
 * events in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.speakers

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.exceptions.RestApiException

class LoadSpeakerErrorHandler(
    private val viewModel: SpeakerProfileViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        // A RestApiException.NotFoundException posts nothing, so no error reaches navigation
        // events for a missing speaker.
        if (p1 !is RestApiException.NotFoundException) {
            viewModel.navigationEvents.postError(p1, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
