/*
 * Sends each Throwable to the view model's error event through postError, passing
 * NetworkObserverMode.WITHOUT_OFFLINE as the mode.
 */
package com.quaderel.app.ui.event.bralavo.thread

import com.quaderel.app.base.networkobserver.NetworkObserverMode

class BralaVoThreadViewModelLoadThread2(private val viewModel: BralaVoThreadViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.errorEvent.postError(p1, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
