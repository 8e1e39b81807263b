/*
 * Sends failures to singleEvents, which the activity observes through updateNetworkState.
 */
package com.quaderel.app.ui.event.tag

class SendTagsErrorHandler(private val viewModel: EventTagPickerViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.singleEvents.reportError(throwable)
    }
}
