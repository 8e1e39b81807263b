/*
 * Turns a failed session selection into a UI reaction. REST request errors are handled code by
 * code: a session with no places left triggers a refresh, an existing ticket is ignored, and any
 * other code posts the error to the session selection relay. An IllegalStateException closes the
 * popup, and any other throwable is posted to the relay.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.ClosePopupUpdate
import agenda.RefreshUpdate
import com.quaderel.domain.exceptions.RestApiException

internal class SessionSelectionErrorHandler(
    private val viewModel: GeneralScheduleViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (throwable is RestApiException.RequestException) {
            // Each REST error is handled on its own, so a response with two unknown codes posts
            // the same throwable twice, and an empty error list does nothing.
            throwable.restErrors.forEach { restError ->
                when (restError.code) {
                    "buy_ticket.session_limit_places_exceeded" -> {
                        viewModel.loadingState.value = RefreshUpdate.instance
                    }
                    "buy_ticket.you_have_ticket_for_this_session" -> {
                        // making silence in case when user is already attending
                    }
                    else -> {
                        viewModel.sessionSelectionRelay.postError(throwable)
                    }
                }
            }
        } else if (throwable is IllegalStateException) {
            viewModel.loadingState.value = ClosePopupUpdate.instance
        } else {
            viewModel.sessionSelectionRelay.postError(throwable)
        }
    }
}
