/*
 * On a successful unarchive, passes InboxLoadFailedState.instance to the view model's
 * threadsMediator.i and ignores the result value.
 */
package com.quaderel.app.ui.global.inbox

import ui.inbox.InboxLoadFailedState

private class UnarchiveThreadSuccessHandler(
    private val viewModel: InboxViewModel
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    this.viewModel.threadsMediator.i(InboxLoadFailedState.instance)
  }
}
