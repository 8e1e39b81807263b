/*
 * Handles a successful friends refresh by passing the paged users result to
 * AddInboxThreadViewModel.postRefreshSuccess.
 */
package com.quaderel.app.ui.global.inbox.add_thread

import inbox.AddInboxThreadViewModel
import app.users.model.PagedUsersDomainModel

private class RefreshFriendsSucceeded(
    private val viewModel: AddInboxThreadViewModel
) : (PagedUsersDomainModel) -> Unit {

    override fun invoke(results: PagedUsersDomainModel) {
        viewModel.postRefreshSuccess(results = results)
    }
}
