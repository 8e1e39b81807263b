package com.quaderel.app.ui.global.friends.invitations;

import app.invitations.action.InvitationExpired;

/**
 * The invitations were loaded again: after a refresh the user pulled (isManual), the screen stops
 * its refresh indicator and says the list is up to date (InvitationExpired); the list itself
 * arrives through the stored invitations.
 */
public final class InvitationsViewModel$loadInvitations$1 implements callbacks.Callback {
    public final boolean isManual;
    public final InvitationsViewModel viewModel;

    public InvitationsViewModel$loadInvitations$1(boolean isManual, InvitationsViewModel viewModel) {
        this.isManual = isManual;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.isManual) {
            this.viewModel.isLoading.setValue(InvitationExpired.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
