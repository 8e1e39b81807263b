/*
 * When a refresh fails, passes InboxNoThreadsState.instance to threadsMediator.i first, then
 * reports the Throwable through threadsEvent.handleError in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.global.inbox

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import ui.inbox.InboxNoThreadsState

private class RefreshInboxThreadsErrorHandler(
    private val viewModel: InboxViewModel
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    val throwable = p1 as Throwable
    this.viewModel.threadsMediator.i(InboxNoThreadsState.instance)
    this.viewModel.threadsEvent.handleError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
  }
}
