/*
 * Handles a successful invitations load: only refresh loads post InvitationExpired, which stops
 * the fragment's spinner.
 */
package com.quaderel.app.ui.global.friends.invitations

import app.invitations.action.InvitationExpired

class LoadInvitationsOnSuccess(
    private val refresh: Boolean,
    private val viewModel: InvitationsViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (refresh) {
            viewModel.isLoading.value = InvitationExpired.INSTANCE
        }
    }
}
