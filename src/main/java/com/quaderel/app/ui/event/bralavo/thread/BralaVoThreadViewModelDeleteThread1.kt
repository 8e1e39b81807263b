/*
 * Sets the thread load state to ScrollToTopState for every Boolean result, whether true or false.
 */
package com.quaderel.app.ui.event.bralavo.thread

import app.events2.ScrollToTopState

class BralaVoThreadViewModelDeleteThread1(private val viewModel: BralaVoThreadViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.threadLoadState.value = ScrollToTopState.INSTANCE
    }
}
