/*
 * Completion callback for sending availability that ignores its flag and always posts SendSuccess
 * to the view model's send result.
 */
package com.quaderel.app.ui.event.availability

import ib.AvailabilityViewModel
import ib.SendSuccess

internal class AvailabilitySendCompleted(
    private val viewModel: AvailabilityViewModel
) : (Boolean) -> Unit {

    override fun invoke(availableOnAllDays: Boolean) {
        viewModel.sendResult.value = SendSuccess
    }

}
