/*
 * Error handler for access-code validation. An invalid-code API error asks for the code again
 * through AccessCodeRequired(true). Any other error is reported with the view model's loading
 * event.
 */
package com.quaderel.app.ui.global.joinevent

import com.quaderel.domain.exceptions.RestApiException
import joinevent.AccessCodeRequired
import app.base.networkobserver.NetworkErrorLiveData

internal class JoinEventViewModelValidateAccessCode2(
    private val viewModel: JoinEventViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (it is RestApiException.AccessCodeInvalid) {
            viewModel.joinState.value = AccessCodeRequired(true)
        } else {
            NetworkErrorLiveData.reportError(viewModel.loadingEvent, it)
        }
    }
}
