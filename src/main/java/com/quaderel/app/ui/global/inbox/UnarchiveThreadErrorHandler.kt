/*
 * When unarchiving fails, passes InboxUnarchiveFailedState to threadsMediator.i and then hands the
 * Throwable to threadsEvent.handleError in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.global.inbox

import com.quaderel.app.base.networkobserver.NetworkObserverMode

private class UnarchiveThreadErrorHandler(
    private val viewModel: InboxViewModel
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    val viewModel: InboxViewModel
    val localThrowable = p1 as Throwable
    viewModel = this.viewModel
    viewModel.threadsMediator.i(InboxUnarchiveFailedState)
    viewModel.threadsEvent.handleError(localThrowable, NetworkObserverMode.WITHOUT_OFFLINE)
  }
}
