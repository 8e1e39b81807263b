/*
 * On a successful archive, passes InboxLoadingState.instance to the view model's threadsMediator.i
 * and ignores the incoming value.
 */
package com.quaderel.app.ui.global.inbox

import ui.inbox.InboxLoadingState

private class ArchiveThreadSuccessHandler(
    private val viewModel: InboxViewModel
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    this.viewModel.threadsMediator.i(InboxLoadingState.instance)
  }
}
