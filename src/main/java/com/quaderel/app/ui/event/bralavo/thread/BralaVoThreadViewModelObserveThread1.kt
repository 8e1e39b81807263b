/*
 * Stores each BralaVoThread it receives as the current value of the view model's threadData,
 * replacing any earlier thread.
 */
package com.quaderel.app.ui.event.bralavo.thread

import feedwalldomain.BralaVoThread

class BralaVoThreadViewModelObserveThread1(private val viewModel: BralaVoThreadViewModel) :
    Function1<BralaVoThread, Unit> {
    override fun invoke(p1: BralaVoThread) {
        viewModel.threadData.value = p1
    }
}
