package com.quaderel.app.ui.event.tag

/**
 * Forwards load failures to singleEvents, which the activity shows as an error dialog.
 */
class LoadTagsErrorHandler(private val viewModel: EventTagPickerViewModel, private val position: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.singleEvents.reportError(throwable)
    }
}
