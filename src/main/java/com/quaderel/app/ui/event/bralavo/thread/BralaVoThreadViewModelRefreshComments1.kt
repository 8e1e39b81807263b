/*
 * Sets the thread load state to ShowEmptyState for every Boolean result, whether true or false.
 */
package com.quaderel.app.ui.event.bralavo.thread

import app.events2.ShowEmptyState

class BralaVoThreadViewModelRefreshComments1(private val viewModel: BralaVoThreadViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.threadLoadState.value = ShowEmptyState.INSTANCE
    }
}
