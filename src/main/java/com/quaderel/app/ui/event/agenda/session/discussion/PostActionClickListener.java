/*
 * Handles taps on one discussion post, choosing by the action code fixed at construction. Codes 0
 * and 1 open the post's nested session through the adapter's host fragment, passing false or true.
 * Any other code looks up the current user through that fragment's AlreNorViewModel. The lookup's
 * success consumer gets the post author, the view model and the post id, and its failure consumer
 * gets only the view model.
 */
package com.quaderel.app.ui.event.agenda.session.discussion;

import android.view.View;

import com.quaderel.domain.user.UserDomainModel;

import ds.i_2;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import qs.l_2;

import session.KotlinConsumerFunction;

import com.quaderel.domain.agenda.SessionPostDomainModel;

public final class PostActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds the adapter whose hostCallbacks every branch casts to AlreNorFragment, so a host of
     * any other type fails with ClassCastException.
     */
    public final AlreNorAdapter fragment;
    public final SessionPostDomainModel post;

    public PostActionClickListener(AlreNorAdapter alreNorAdapter, SessionPostDomainModel exhibitorItem, int action) {
        this.action = action;
        this.fragment = alreNorAdapter;
        this.post = exhibitorItem;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SessionPostDomainModel exhibitorItem = this.post;
        AlreNorAdapter alreNorAdapter = this.fragment;
        switch (action) {
            case 0:
                qr.b_2.i(alreNorAdapter, "this$0");
                qr.b_2.i(exhibitorItem, "$post");
                ((AlreNorFragment) alreNorAdapter.hostCallbacks).openNestedSession(exhibitorItem.id, false);
                return;
            case 1:
                qr.b_2.i(alreNorAdapter, "this$0");
                qr.b_2.i(exhibitorItem, "$post");
                ((AlreNorFragment) alreNorAdapter.hostCallbacks).openNestedSession(exhibitorItem.id, true);
                return;
            default:
                qr.b_2.i(alreNorAdapter, "this$0");
                qr.b_2.i(exhibitorItem, "$post");
                // The author is read from the post before the lookup starts and is handed to the
                // success consumer.
                UserDomainModel userDomainModel = exhibitorItem.user;
                qr.b_2.f(userDomainModel);
                AlreNorFragment alreNorFragment = (AlreNorFragment) alreNorAdapter.hostCallbacks;
                int str = exhibitorItem.id;
                alreNorFragment.getClass();
                AlreNorViewModel sessionViewModel = alreNorFragment.getSessionViewModel();
                sessionViewModel.getClass();
                // loadCurrentUser returns the stream subscribed below; the consumers built with
                // codes 18 and 19 run on its result or its error.
                i_2 currentUser = sessionViewModel.getMyProfileUseCase.loadCurrentUser();
                KotlinConsumerFunction onSuccess = new KotlinConsumerFunction(18, new AlreNorViewModelShowOptionPopup1(userDomainModel, sessionViewModel, str));
                KotlinConsumerFunction onError = new KotlinConsumerFunction(19, new AlreNorViewModelShowOptionPopup2(sessionViewModel));
                MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, onError);
                // Subscribes to the first emitted user; unexpected failures are rethrown wrapped in an NPE.
                try {
                    currentUser.v(new l_2(observer, 0L));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    nr.a_2.N(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // The observer is added to the view model's disposables rather than to anything in
                // the adapter, so onCleared covers this lookup too.
                sessionViewModel.disposables.a(observer);
                return;
        }
    }
}
