/*
 * Error callback that forwards any Throwable to the view model's doOnError handler.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelUpdateThreadIsLikedStatus2(
    private val viewModel: BralaVoViewModel
) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        viewModel.doOnError(throwable)
    }
}
