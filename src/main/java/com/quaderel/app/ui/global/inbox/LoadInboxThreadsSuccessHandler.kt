/*
 * Turns a page-loading result into a MoreThreadsLoaded value and passes it to the view model's
 * threadsMediator.i.
 */
package com.quaderel.app.ui.global.inbox

import com.quaderel.domain.inbox.InboxThreadsMetaDomainModel
import ui.inbox.MoreThreadsLoaded

private class LoadInboxThreadsSuccessHandler(
    private val viewModel: InboxViewModel
) : Function1<Any?, Unit> {
  public override operator fun invoke(p1: Any?) {
    val threadsMeta: InboxThreadsMetaDomainModel
    threadsMeta = p1 as InboxThreadsMetaDomainModel
    // Inverts hasMore, so hasMore = true gives loadAllThreads = false and hasMore = false gives
    // true.
    val loadAllThreads: Boolean = !threadsMeta.hasMore
    // Nullable, and passed on unchanged when null.
    val lastThreadId: Int? = threadsMeta.lastThreadId
    this.viewModel.threadsMediator.i(MoreThreadsLoaded(lastThreadId, loadAllThreads))
  }
}
