/*
 * Handles a failed invitations load: a refresh load posts InvitationCancelled to stop the spinner
 * and reports the error to dismissEvent, while other loads post it with WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.global.friends.invitations

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.invitations.action.InvitationCancelled
import app.base.networkobserver.NetworkErrorLiveData

class LoadInvitationsOnError(
    private val refresh: Boolean,
    private val viewModel: InvitationsViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        if (refresh) {
            viewModel.isLoading.value = InvitationCancelled.INSTANCE
            NetworkErrorLiveData.reportError(viewModel.dismissEvent, p1)
        } else {
            viewModel.dismissEvent.postError(p1, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
