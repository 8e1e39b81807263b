/*
 * Turns errors from a session selection request into action states or network error reports,
 * depending on the exception type and error codes.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.domain.exceptions.RestApiException
import app.base.networkobserver.NetworkErrorLiveData
import session.ErrorState
import session.IdleState

private class SessionDescriptionSelectionErrorHandler(private val viewModel: SessionDescriptionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // An IllegalStateException sets ErrorState; any type other than RequestException or
        // IllegalStateException goes to the network error report.
        when (throwable) {
            is RestApiException.RequestException -> {
                // Each rest error is checked on its own, so two unrecognised codes report the same
                // throwable twice, and an empty error list reports nothing.
                for (error in throwable.restErrors) {
                    // A places-exceeded code resets the action to IdleState, an already-has-ticket
                    // code is ignored, and any other code reports the whole throwable.
                    when (error.code) {
                        "buy_ticket.session_limit_places_exceeded" -> viewModel.actionLiveData.value = IdleState.INSTANCE
                        "buy_ticket.you_have_ticket_for_this_session" -> { }
                        else -> NetworkErrorLiveData.reportError(viewModel.networkLiveData, throwable)
                    }
                }
            }
            is IllegalStateException -> viewModel.actionLiveData.value = ErrorState.INSTANCE
            else -> {
                NetworkErrorLiveData.reportError(viewModel.networkLiveData, throwable)
            }
        }
    }
}
