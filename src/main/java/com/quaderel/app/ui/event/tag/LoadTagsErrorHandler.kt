package com.quaderel.app.ui.event.tag

/**
 * Any load failure retries loadTags with the same value, with no limit or delay, so persistent
 * errors retry endlessly.
 */
class LoadTagsErrorHandler(private val viewModel: EventTagPickerViewModel, private val position: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loadTags(position)
    }
}
