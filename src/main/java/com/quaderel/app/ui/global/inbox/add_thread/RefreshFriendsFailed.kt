/*
 * Handles a failed friends refresh by posting FriendsLoadSucceeded to loadMoreResult, then posting
 * the error to networkObserver with mode ALL.
 */
package com.quaderel.app.ui.global.inbox.add_thread

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import inbox.AddInboxThreadViewModel
import friends.FriendsLoadSucceeded

private class RefreshFriendsFailed(
    private val viewModel: AddInboxThreadViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.loadMoreResult.i(FriendsLoadSucceeded)
        viewModel.networkObserver.postError(error = error, observerModeToNotify = NetworkObserverMode.ALL)
    }
}
