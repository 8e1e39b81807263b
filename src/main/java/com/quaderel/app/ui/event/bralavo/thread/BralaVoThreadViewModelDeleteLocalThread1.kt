/*
 * Takes a Boolean result, ignores its value, and posts DataNotFound to the error event.
 */
package com.quaderel.app.ui.event.bralavo.thread

import app.base.networkobserver.DataNotFound

class BralaVoThreadViewModelDeleteLocalThread1(
    private val viewModel: BralaVoThreadViewModel,
    private val threadId: Int
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Fires only when the view model's current thread id matches the id captured at
        // construction.
        if (viewModel.threadId == threadId) {
            viewModel.errorEvent.value = (DataNotFound(""))
        }
    }
}
