/*
 * Holds the invitation screen's state. invitations follows the stored relations from the moment
 * the view model is built. loadInvitations refreshes those relations remotely, and its success and
 * failure handlers report through the same live data that onInvitationActionLiveData exposes. Each
 * refresh observer is handed to compositeDisposable, which b releases through c. The accept and
 * cancel use cases are only held here for other code to reach.
 */
package com.quaderel.app.ui.global.friends.invitations;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import resources.ResourceProvider;

import app.base.networkobserver.NetworkErrorLiveData;
import app.dashboard.DashboardEventConsumer;

import helpers.ClickableSpanHelper;

import com.quaderel.data.storage.friends.FriendsStorage;

import ds.r;

import solrirel.AcceptInvitationFromUserUseCase;
import solrirel.CancelInvitationFromUserUseCase;
import solrirel.LoadSolriRelUseCase;
import solrirel.ObserveSolriRelUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class InvitationsViewModel extends a1_2 {

    public final h0_2 isLoading;
    /**
     * Built once in the constructor, so every reader shares one view of the stored relations.
     */
    public final f0_2 invitations;
    public final AcceptInvitationFromUserUseCase acceptInvitationUseCase;
    public final CancelInvitationFromUserUseCase cancelInvitationUseCase;
    public final gs.a_2 compositeDisposable;
    public final LoadSolriRelUseCase loadSolriRelUseCase;
    public final NetworkErrorLiveData dismissEvent;
    public final NetworkErrorLiveData navigationEvent;
    public final ResourceProvider resourceProvider;

    public InvitationsViewModel(Context context,
                                ObserveSolriRelUseCase observeSolriRelUseCase,
                                LoadSolriRelUseCase _loadSolriRelUseCase,
                                AcceptInvitationFromUserUseCase _acceptInvitationFromUserUseCase,
                                CancelInvitationFromUserUseCase _cancelInvitationFromUserUseCase) {

        super();

        loadSolriRelUseCase = _loadSolriRelUseCase;
        acceptInvitationUseCase = _acceptInvitationFromUserUseCase;
        cancelInvitationUseCase = _cancelInvitationFromUserUseCase;

        // Created here rather than injected, so this view model alone owns the observers
        // registered in loadInvitations.
        compositeDisposable = new gs.a_2(0);
        resourceProvider = new ResourceProvider(context);
        dismissEvent = new NetworkErrorLiveData();
        navigationEvent = new NetworkErrorLiveData();

        isLoading = new h0_2(1);
        // Both fields point to the same object, so a value posted under either name reaches the
        // observers of both.
        onInvitationActionLiveData = isLoading;
        // The storage stream is passed with BackpressureStrategy.LATEST, RxJava's mode that keeps
        // only the newest pending item when the consumer lags behind.
        invitations = ClickableSpanHelper.toLiveData(observeSolriRelUseCase.prepareObservable(
                        ((FriendsStorage) observeSolriRelUseCase.friendsRepository).observeSolriRel()),
                BackpressureStrategy.LATEST);

    }

    /**
     * isManual is only forwarded to the success and the failure handler, each of which also
     * receives this view model.
     */
    public final void loadInvitations(boolean isManual) {

        r single = this.loadSolriRelUseCase.prepareSingle(
                ((FriendsStorage) this.loadSolriRelUseCase.friendsRepository).loadSolriRel()
        );
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DashboardEventConsumer(10,
                new InvitationsViewModel$loadInvitations$1(isManual, this)),
                new DashboardEventConsumer(11,
                        new InvitationsViewModel$loadInvitations$2(isManual, this)));
        single.f(observer);
        this.compositeDisposable.a(observer);

    }

    /**
     * Releases through compositeDisposable.c the same object every loadInvitations observer was
     * passed to.
     */
    @Override
    public final void b() {
        compositeDisposable.c();
    }

    // The names that the screen (InvitationsFragment) and the answer observer read.

    /** The outcomes of answering an invitation and of a refresh (isLoading under the answer observer's name). */
    public final h0_2 onInvitationActionLiveData;

    /** The use case that answers an invitation from the list (declines it). */
    public final CancelInvitationFromUserUseCase getFriendsUseCase() {
        // Callers of getFriendsUseCase receive the cancel-invitation use case that was given to
        // the constructor.
        return this.cancelInvitationUseCase;
    }
}
