/*
 * Forwards a failed thread-list load to threadsEvent.handleError in WITHOUT_OFFLINE mode and does
 * not call threadsMediator.
 */
package com.quaderel.app.ui.global.inbox

import com.quaderel.app.base.networkobserver.NetworkObserverMode

private class LoadInboxThreadsErrorHandler(
    private val viewModel: InboxViewModel
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    // A null or non-Throwable argument makes this cast throw before any error handling runs.
    val throwable = p1 as Throwable
    this.viewModel.threadsEvent.handleError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
  }
}
