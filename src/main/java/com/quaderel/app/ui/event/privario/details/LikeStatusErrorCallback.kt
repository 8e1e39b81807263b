/*
 * Handles failed like updates: a RestApiException.RequestException is dropped without a message,
 * and every other error goes to the view model's network-error stream for the screen to handle.
 */
package com.quaderel.app.ui.event.privario.details

import com.quaderel.domain.exceptions.RestApiException

class LikeStatusErrorCallback(private val viewModel : PhotoViewModel) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        when (p1) {
            is RestApiException.RequestException -> {
                // request errors are not reported
            }
            else -> {
                viewModel.networkErrorLiveData.reportError(p1)
            }
        }

    }

}
