/*
 * Handles the two buttons on a received friend invitation: type 0 accepts and any other type
 * ignores. Accepting reaches into the InvitationsFragment's view model and schedules the storage's
 * acceptInvitation for the inviting user through AcceptInvitationUseCase. It then registers an
 * InvitationResponseObserver in the view model's compositeDisposable. Ignoring delegates to the
 * fragment's ignoreInvitation.
 */
package invitationlist;

import android.view.View;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.UserDomainModel;

import ds.r;

import friends.AcceptInvitationUseCase;
import solrirel.ReceivedInvitation;

import app.invitations.action.InvitationActionListener;
import app.invitations.action.InvitationResponseObserver;

import app.base.networkobserver.NetworkErrorLiveData;

public final class InvitationActionClickListener implements View.OnClickListener {
    public final int type;
    public final InvitationActionListener listener;
    public final ReceivedInvitation item;

    /**
     * InvitationsAdapter passes 0 for the accept button and 1 for the cancel/ignore button.
     */
    public InvitationActionClickListener(InvitationActionListener invitationActionListener, ReceivedInvitation receivedInvitation, int type) {
        this.type = type;
        this.listener = invitationActionListener;
        this.item = receivedInvitation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.type;
        ReceivedInvitation receivedInvitation = this.item;
        InvitationActionListener invitationActionListener = this.listener;
        switch (clickType) {
            case 0:
                // The listener must be an InvitationsFragment and the use case's repository a
                // FriendsStorage; otherwise the casts fail with ClassCastException.
                InvitationsFragment invitationsFragment = (InvitationsFragment) invitationActionListener;
                UserDomainModel user = receivedInvitation.getUser();
                InvitationsViewModel viewModel = invitationsFragment.getViewModel();
                AcceptInvitationUseCase acceptInvitationUseCase = (AcceptInvitationUseCase) viewModel.acceptInvitationUseCase;
                r request = acceptInvitationUseCase.schedule(((FriendsStorage) acceptInvitationUseCase.repository).acceptInvitation(user));
                NetworkErrorLiveData loadingEvents = viewModel.dismissEvent;
                NetworkErrorLiveData errorEvents = viewModel.navigationEvent;
                NetworkObserverMode mode = NetworkObserverMode.ALL;
                // The observer receives the view model's dismissEvent and navigationEvent live
                // data and uses NetworkObserverMode.ALL.
                InvitationResponseObserver observer = new InvitationResponseObserver(viewModel, loadingEvents, errorEvents, mode, 0);
                request.f(observer);
                // Keeps the observer in the view model's compositeDisposable alongside its other
                // subscriptions.
                viewModel.compositeDisposable.add(observer);
                return;
            default:
                ((InvitationsFragment) invitationActionListener).ignoreInvitation(receivedInvitation.getUser());
                return;
        }
    }
}
