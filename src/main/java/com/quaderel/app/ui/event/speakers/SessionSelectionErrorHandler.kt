/*
 * Error callback for session selection that sorts failures by type. REST request errors are
 * checked code by code, IllegalStateException sets sessions to SpeakersError, and anything else
 * goes to navigation events.
 */
package com.quaderel.app.ui.event.speakers

import com.quaderel.app.ui.speakers.SpeakersError
import app.ui.speakers.SpeakersLoading
import com.quaderel.domain.exceptions.RestApiException

class SessionSelectionErrorHandler(
    private val viewModel: SpeakerProfileViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        when {
            p1 is RestApiException.RequestException -> {
                // The session-limit code sets sessions back to loading and the existing-ticket
                // code is ignored. Each other code posts the whole exception, so two unknown codes
                // post it twice.
                p1.restErrors.forEach {
                    when (it.code) {
                        "buy_ticket.session_limit_places_exceeded" ->
                            viewModel.sessionsLiveData.value = SpeakersLoading.INSTANCE
                        "buy_ticket.you_have_ticket_for_this_session" -> {}
                        else -> viewModel.navigationEvents.postError(p1)
                    }
                }
            }
            p1 is IllegalStateException -> {
                viewModel.sessionsLiveData.value = SpeakersError
            }
            else -> {
                viewModel.navigationEvents.postError(p1)
            }
        }
    }
}
