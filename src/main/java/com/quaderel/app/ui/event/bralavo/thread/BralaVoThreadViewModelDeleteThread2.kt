/*
 * Takes any Throwable and hands it unchanged to the view model's doOnError handler.
 */
package com.quaderel.app.ui.event.bralavo.thread

class BralaVoThreadViewModelDeleteThread2(private val viewModel: BralaVoThreadViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.doOnError(p1)
    }
}
