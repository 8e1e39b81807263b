/*
 * Reports a received error to the network LiveData in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.exceptions.RestApiException

private class SessionDescriptionRatingErrorHandler(private val viewModel: SessionDescriptionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // NotAuthenticatedException takes the empty branch and is dropped with no report; every
        // other Throwable is posted.
        when (throwable) {
            is RestApiException.NotAuthenticatedException -> { }
            else -> viewModel.networkLiveData.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
