/*
 * Sends received errors to the network LiveData in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.exceptions.RestApiException

private class SessionDescriptionRatingErrorHandler2(private val viewModel: SessionDescriptionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // A NotAuthenticatedException matches the empty branch and is discarded; any other
        // Throwable reaches postError.
        when (throwable) {
            is RestApiException.NotAuthenticatedException -> { }
            else -> viewModel.networkLiveData.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
