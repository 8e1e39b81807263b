/*
 * Error callback that hands any Throwable to the view model's doOnError.
 */
package com.quaderel.app.ui.event.bralavo

internal class BralaVoViewModelDeleteThread2(
    private val viewModel: BralaVoViewModel
) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        viewModel.doOnError(throwable)
    }
}
