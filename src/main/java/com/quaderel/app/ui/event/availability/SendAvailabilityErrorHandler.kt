/*
 * Error callback for sending availability that hands any throwable to the view model's network
 * error reporter.
 */
package com.quaderel.app.ui.event.availability

import ib.AvailabilityViewModel

internal class SendAvailabilityErrorHandler(
    private val viewModel: AvailabilityViewModel
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        viewModel.networkErrorLiveData.reportError(t)
    }

}
