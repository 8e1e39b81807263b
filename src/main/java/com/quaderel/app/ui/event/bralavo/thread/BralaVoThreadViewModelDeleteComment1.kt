/*
 * Takes a Boolean result, ignores its value, and sets the thread load state to HideEmptyState.
 */
package com.quaderel.app.ui.event.bralavo.thread

import app.events2.HideEmptyState

class BralaVoThreadViewModelDeleteComment1(private val viewModel: BralaVoThreadViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.threadLoadState.value = HideEmptyState.INSTANCE
    }
}
