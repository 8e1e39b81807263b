/*
 * Error callback for loading availability that hands any throwable to the view model's network
 * error reporter.
 */
package com.quaderel.app.ui.event.availability

import ib.AvailabilityViewModel

internal class LoadAvailabilityErrorHandler(
    private val viewModel: AvailabilityViewModel
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        viewModel.networkErrorLiveData.reportError(t)
    }

}
