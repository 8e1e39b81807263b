/*
 * Copies each Boolean it receives straight into the view model's commentsData value.
 */
package com.quaderel.app.ui.event.bralavo.thread

class BralaVoThreadViewModelObserveFields1(private val viewModel: BralaVoThreadViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.commentsData.value = p1
    }
}
