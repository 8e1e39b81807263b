/*
 * Reacts to a failed archive request by passing InboxEmptyState.instance to the view model's
 * threadsMediator.i, then hands the Throwable to threadsEvent.handleError in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.global.inbox

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import ui.inbox.InboxEmptyState

private class ArchiveThreadErrorHandler(
    private val viewModel: InboxViewModel
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    val viewModel: InboxViewModel
    val localThrowable = p1 as Throwable
    viewModel = this.viewModel
    viewModel.threadsMediator.i(InboxEmptyState.instance)
    viewModel.threadsEvent.handleError(localThrowable, NetworkObserverMode.WITHOUT_OFFLINE)
  }
}
