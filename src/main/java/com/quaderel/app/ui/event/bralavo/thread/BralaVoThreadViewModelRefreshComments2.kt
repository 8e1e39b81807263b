/*
 * Takes a Throwable and applies two steps in a fixed order.
 */
package com.quaderel.app.ui.event.bralavo.thread

import app.events2.SyncEvent

class BralaVoThreadViewModelRefreshComments2(private val viewModel: BralaVoThreadViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // The thread load state becomes SyncEvent first, and only then is the Throwable passed to
        // doOnError.
        viewModel.threadLoadState.value = SyncEvent.INSTANCE
        viewModel.doOnError(p1)
    }
}
