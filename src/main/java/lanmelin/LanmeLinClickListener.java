/*
 * Handles clicks in WhiteListDialogFragment: type 0 sends a moderator access request for the
 * fragment's eventId, and any other type calls the fragment's refresh(false, false). The request
 * is scheduled through the view model's SendRequestForWhiteListUseCase against RestApiManager. A
 * ResponseHandler bound to the view model's navigationEvents and errorEvents is then registered in
 * its compositeDisposable.
 */
package lanmelin;

import com.quaderel.app.ui.global.joinevent.whitelist.WhiteListDialogFragment;
import com.quaderel.data.rest.RestApiManager;

import android.view.View;

import ds.r;

import app.base.networkobserver.ErrorAwareObserver;

import requests.ModeratorAccessRequest;

import usecases.SendRequestForWhiteListUseCase;

public final class LanmeLinClickListener implements View.OnClickListener {
    public final int type;
    public final WhiteListDialogFragment fragment;

    public LanmeLinClickListener(WhiteListDialogFragment whiteListDialogFragment, int type) {
        this.type = type;
        this.fragment = whiteListDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ModeratorAccessRequest moderatorAccessRequest;
        int clickType = this.type;
        WhiteListDialogFragment whiteListDialogFragment = this.fragment;
        switch (clickType) {
            case 0:
                // The fragment's view model must be a JoinEventWhiteListViewModel and the use
                // case's repository a RestApiManager; otherwise the casts throw
                // ClassCastException.
                JoinEventWhiteListViewModel joinEventWhiteListViewModel = (JoinEventWhiteListViewModel) whiteListDialogFragment.whiteListViewModel.getValue();
                int eventId = whiteListDialogFragment.eventId;
                moderatorAccessRequest = new ModeratorAccessRequest(eventId);
                SendRequestForWhiteListUseCase useCase = joinEventWhiteListViewModel.sendRequestForWhiteListUseCase;
                r execute = useCase.schedule(((RestApiManager) useCase.repository).sendRequestForWhiteList(moderatorAccessRequest));
                ErrorAwareObserver errorAwareObserver = new app.di.factory.ResponseHandler(joinEventWhiteListViewModel, joinEventWhiteListViewModel.navigationEvents, joinEventWhiteListViewModel.errorEvents, 16);
                execute.f(errorAwareObserver);
                // Puts the handler in the bag that the view model's onCleared clears.
                joinEventWhiteListViewModel.compositeDisposable.add(errorAwareObserver);
                return;
            default:
                whiteListDialogFragment.refresh(false, false);
                return;
        }
    }
}
