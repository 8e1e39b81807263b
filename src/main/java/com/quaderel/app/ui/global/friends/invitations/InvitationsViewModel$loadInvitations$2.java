package com.quaderel.app.ui.global.friends.invitations;

import app.base.networkobserver.NetworkErrorLiveData;
import app.invitations.action.InvitationCancelled;

/**
 * Loading the invitations failed: the screen stops its refresh indicator and may load again later
 * (InvitationCancelled); the failure itself is shown for a refresh the user pulled (isManual).
 */
public final class InvitationsViewModel$loadInvitations$2 implements callbacks.Callback {
    public final boolean isManual;
    public final InvitationsViewModel viewModel;

    public InvitationsViewModel$loadInvitations$2(boolean isManual, InvitationsViewModel viewModel) {
        this.isManual = isManual;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        this.viewModel.isLoading.setValue(InvitationCancelled.INSTANCE);
        if (this.isManual) {
            NetworkErrorLiveData.reportError(this.viewModel.dismissEvent, (Throwable) error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
