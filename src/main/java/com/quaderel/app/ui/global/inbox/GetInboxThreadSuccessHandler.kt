/*
 * Wraps a loaded single-thread domain model in InboxThreadLoaded and passes it to the view model's
 * threadsMediator.i, with no other state change.
 */
package com.quaderel.app.ui.global.inbox

import com.quaderel.domain.inbox.InboxThreadDomainModel
import ui.inbox.InboxThreadLoaded

private class GetInboxThreadSuccessHandler(
    private val viewModel: InboxViewModel
) : Function1<InboxThreadDomainModel, Unit> {
  override operator fun invoke(localInboxThreadDomainModel: InboxThreadDomainModel) {
    this.viewModel.threadsMediator.i(InboxThreadLoaded(localInboxThreadDomainModel))
  }
}
