/*
 * Dispatches the outcome of Rx network calls for several screens from one observer class, choosing
 * a branch by the integer kind fixed at construction. onItem handles a success: kind 0 chains a
 * badge-config request after a check-in and subscribes a new kind 1 callback to it, kind 2
 * replaces one taxi order in a list, kind 6 records an event id and forwards a main event, and the
 * rest go through handleResult. afterError maps failures to UI states only for kinds 1, 4 and 7.
 * Owner and argument are untyped, so each kind relies on its creator passing the matching objects.
 */
package com.quaderel.app.ui.event.admin.checkin.event;

import analytics.AnalyticsHolder;

import android.os.Bundle;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j0_2;

import badgeconfig.EventBadgeConfigRequest;

import checkin.BadgePrinted;
import checkin.BadgePrinterNotFound;
import app.checkin.CheckInViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel;
import com.quaderel.app.ui.global.joinevent.JoinEventViewModel;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileViewModel;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.exceptions.RestApiException;
import com.quaderel.domain.user.UserDomainModel;

import ds.r;

import inbox.InboxCallRequest;

import io.reactivex.internal.operators.single.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import joinevent.AccessCodeRequired;
import joinevent.JoinEventLoadingAction;
import joinevent.ShowWhiteListDialog;

import kotlin.collections.e_2;

import app.observers.MainEvent;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import app.navevents.StartVideoCall;

import qr.b_2;

import app.qrreader.EventTicketReservationPrinted;
import app.qrreader.EventTicketReservationPrinterNotFound;

import rxadapters.RxLambdaAdapter;

import app.taxi.TaxiViewModel;

import com.quaderel.domain.taxi.model.ZallaVikDomainModel;

import app.checkin.model.UserEventTicketReservation;

/**
 * Observer shared by several view models; {@code kind} selects which owner and argument it works with.
 */
public final class CheckInEventCallback extends ErrorAwareObserver {
    /**
     * Selects the branch in onItem, afterError and handleResult; a value with no case of its own
     * falls to the default branches, which in handleResult treat owner as a QrReaderViewModel.
     */
    public final int kind;
    /**
     * Cast per kind: CheckInViewModel for 0 and 1, TaxiViewModel for 2, InboxThreadViewModel for
     * 3, EventDomainModel for 4 and 6, UserProfileViewModel for 5, QrReaderViewModel for 7 and the
     * default; a mismatch throws ClassCastException when a result arrives.
     */
    public final Object owner;
    /**
     * Cast per kind: CheckInUserSourceDomainModel.Event for 0, the UserEventTicketReservation for
     * 1, 7 and the default, the previous taxi order for 2, the other user's id for 3 and 5,
     * JoinEventViewModel for 4, MainViewModel for 6.
     */
    public final Object argument;

    /**
     * Used when the caller picks the NetworkObserverMode; both LiveData objects and the mode are
     * passed to the base observer.
     */
    public CheckInEventCallback(Object owner, Object argument, NetworkErrorLiveData successEvent, NetworkErrorLiveData errorEvent, NetworkObserverMode mode, int kind) {
        super(successEvent, errorEvent, mode);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Leaves the mode to the base class's two-argument constructor.
     */
    public CheckInEventCallback(androidx.lifecycle.ViewModel owner, Object argument, NetworkErrorLiveData successEvent, NetworkErrorLiveData errorEvent, int kind) {
        super(successEvent, errorEvent);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onItem(Object res) {
        Object argument = this.argument;
        Object owner = this.owner;
        int kind = this.kind;
        switch (kind)
        {
            case 0:
            {
                // Kind 0: a check-in has succeeded, so the badge configuration for the event is
                // fetched next and the check-in response travels on as the argument of the new
                // callback.
                UserEventTicketReservation response = (UserEventTicketReservation) res;
                b_2.i(response, "response");
                CheckInViewModel checkInViewModel = (CheckInViewModel) owner;
                // Throws ClassCastException if the check-in source is not a
                // CheckInUserSourceDomainModel.Event.
                int eventId = ((CheckInUserSourceDomainModel.Event) ((CheckInUserSourceDomainModel) argument)).eventId;
                EventBadgeConfigRequest badgeConfigRequest = new EventBadgeConfigRequest(eventId);
                r badgeConfig = checkInViewModel.getEventBadgeConfigUseCase.execute(badgeConfigRequest);
                CheckInSuccessConfigMapper onCheckInSuccess = new CheckInSuccessConfigMapper(checkInViewModel, response);
                RxLambdaAdapter onCheckInSuccessAdapter = new RxLambdaAdapter(4, onCheckInSuccess);
                r singleMap = new c_2(badgeConfig, onCheckInSuccessAdapter, 0);
                NetworkErrorLiveData networkErrorLiveData = checkInViewModel.successEvent, networkErrorLiveData2 = checkInViewModel.errorEvent;
                // Kind 1 turns the chained outcome into BadgePrinted or, on IllegalStateException,
                // BadgePrinterNotFound carrying this same response.
                CheckInEventCallback checkInEventCallback = new CheckInEventCallback(checkInViewModel, response, networkErrorLiveData, networkErrorLiveData2, 1);
                singleMap.f(checkInEventCallback);
                checkInViewModel.disposables.a(checkInEventCallback);
                return;
            }

            case 2:
            {
                // Kind 2: the fresh order replaces the entry whose id matches the previous order,
                // and the resulting list is written back to taxiOrders.
                ZallaVikDomainModel orderUI = (ZallaVikDomainModel) res;

                b_2.i(orderUI, "response");
                TaxiViewModel taxiViewModel = (TaxiViewModel) owner;

                Object orders = taxiViewModel.taxiOrders.d();
                b_2.f(orders);

                ArrayList mutableOrders = e_2.P0((Collection) orders);
                ZallaVikDomainModel previousOrder = (ZallaVikDomainModel) argument;
                Iterator orderIter = mutableOrders.iterator();
                // For ids [7, 9, 12] and a previous order with id 9 the loop stops at index 1, so
                // position 1 receives the new order.
                int index = 0;

                // position of the order with the same id, or -1
                while (true)
                {
                    if (!orderIter.hasNext())
                    {
                        index = -1;
                        break;
                    }
                    if (((ZallaVikDomainModel) orderIter.next()).id == previousOrder.id)
                        break;
                    ++index;
                }

                mutableOrders.set(index, orderUI);

                taxiViewModel.taxiOrders.i(mutableOrders);
                return;
            }

            // Kinds 1, 3, 4, 5 and any kind without a case unbox the Boolean here; a null result
            // throws NullPointerException on unboxing.
            case 4:
                handleResult((Boolean) res);
                return;

            case 3:
                handleResult((Boolean) res);
                return;

            case 5:
                handleResult((Boolean) res);
                return;

            case 6:
            {
                // Kind 6: owner is the event and argument the MainViewModel; the event id string
                // goes to the analytics instance under "event_id" before the main event is
                // forwarded.
                MainEvent mainUIModel = (MainEvent) res;
                b_2.i(mainUIModel, "mainUIModel");
                Integer eventId = ((EventDomainModel) owner).id;
                FirebaseAnalytics analytics = AnalyticsHolder._firebaseAnalytics;
                // With no analytics instance b_2.P runs and, should it return, throw null raises
                // NullPointerException, so handleMainEvent is not reached.
                if (analytics == null) {
                    b_2.P("_firebaseAnalytics");
                    throw null;
                }
                // A null id is passed on as null rather than as the string "null".
                analytics.a("event_id", eventId != null ? eventId.toString() : null);
                MainViewModel.handleMainEvent((MainViewModel) argument, mainUIModel);
                return;
            }

            case 1:
                handleResult((Boolean) res);
                return;

            default:
                handleResult((Boolean) res);
                return;
        }
    }

    @Override
    public final void afterError(Throwable error) {
        Object owner = this.owner;
        Object argument = this.argument;
        int kind = this.kind;
        switch (kind)
        {
            // Kind 1: only IllegalStateException marks the badge printer as not found; other
            // errors leave loadingState untouched.
            case 1:
            {
                b_2.i(error, "error");
                if (error instanceof IllegalStateException)
                {
                    CheckInViewModel checkInViewModel = (CheckInViewModel) owner;
                    checkInViewModel.loadingState.i(new BadgePrinterNotFound((UserEventTicketReservation) argument));
                }
                return;
            }

            // Kind 4: a whitelist refusal posts its message, an empty string when the exception
            // has none, an invalid access code posts AccessCodeRequired(true), and any other error
            // is reported to loadingEvent.
            case 4:
                b_2.i(error, "error");
                if (error instanceof RestApiException.WhiteListException)
                {
                    String msg = error.getMessage();
                    if (msg == null) msg = "";

                    ((JoinEventViewModel) argument).joinState.i(new ShowWhiteListDialog(msg));
                }
                else if (error instanceof RestApiException.AccessCodeInvalid)
                    ((JoinEventViewModel) argument).joinState.i(new AccessCodeRequired(true));

                else NetworkErrorLiveData.reportError(((JoinEventViewModel) argument).loadingEvent, error);

                return;

            // Kind 7 mirrors kind 1 for the QR reader screen, posting the not-found state to
            // userFrameVisible.
            case 7:
                b_2.i(error, "error");
                if (error instanceof IllegalStateException)
                    ((QrReaderViewModel) owner).userFrameVisible.i(new EventTicketReservationPrinterNotFound((UserEventTicketReservation) argument));

                return;

            // No UI state is set for kind 2 or for any kind without a case here.
            case 2:
                b_2.i(error, "error");
                return;

            default:
                b_2.i(error, "error");
                return;
        }
    }

    /**
     * Builds the success state for kinds whose result is only a Boolean; the branch depends on
     * kind alone, and the flag does not choose a path.
     */
    public final void handleResult(boolean result)
    {
        Object argument = this.argument;
        Object owner = this.owner;
        int kind = this.kind;
        switch (kind)
        {
            case 5:
            {
                // Kind 5: posts StartVideoCall from the logged-in user's id to the profile user's
                // id held in argument.
                UserProfileViewModel userProfileViewModel = (UserProfileViewModel) owner;
                j0_2 loadingState = userProfileViewModel.videoCallState;
                String loggedInUserId = userProfileViewModel.storageRepository.getCurrentLoggedInUserId();
                b_2.f(loggedInUserId);
                String toUserUuid = (String) argument;
                b_2.h(toUserUuid, "toUserUuid");
                loadingState.i(new StartVideoCall(loggedInUserId, toUserUuid));
                return;
            }

            case 4:
            {
                // Kind 4: subscribes to a topic named after the event, so id 42 gives "event-42",
                // records the id and an "attend_event" event in analytics, tells workRepository
                // the event was joined, then posts JoinEventLoadingAction.
                EventDomainModel eventDomainModel = (EventDomainModel) owner;
                int eventId = eventDomainModel.id;
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                String topicName = "event-" + eventId;
                firebaseMessaging.subscribeToTopic(topicName);
                int joinedEventId = eventDomainModel.id;
                // Boxed from an int, so the null branch below never applies.
                Integer boxedEventId = joinedEventId;
                FirebaseAnalytics analytics = AnalyticsHolder._firebaseAnalytics;
                // Each analytics read is checked on its own; a missing instance ends the method at
                // that point, so onEventJoined and the join state update do not run.
                if (analytics == null) {
                    b_2.P("_firebaseAnalytics");
                    throw null;
                }
                analytics.a("event_id", boxedEventId != null ? boxedEventId.toString() : null);
                com.google.gson.internal.b_2 attendEvent = new com.google.gson.internal.b_2("attend_event");
                FirebaseAnalytics attendAnalytics = AnalyticsHolder._firebaseAnalytics;
                if (attendAnalytics == null) {
                    b_2.P("_firebaseAnalytics");
                    throw null;
                }
                Bundle attendParams = (Bundle) attendEvent.d;
                attendAnalytics.a.b(null, "attend_event", attendParams, false);

                JoinEventViewModel joinEventViewModel = (JoinEventViewModel) argument;

                joinEventViewModel.workRepository.onEventJoined(joinedEventId);
                j0_2 joinState = joinEventViewModel.joinState;
                joinState.i(JoinEventLoadingAction.instance);
                return;
            }

            case 3:
            {
                // Kind 3: posts an InboxCallRequest from the logged-in user's id to the other
                // user's id held in argument.
                InboxThreadViewModel inboxThreadViewModel = (InboxThreadViewModel) owner;
                j0_2 callRequest = inboxThreadViewModel.callRequest;
                Object loggedInUser = inboxThreadViewModel.loggedInUser.d();
                b_2.f(loggedInUser);
                UserDomainModel userDomainModel = (UserDomainModel) loggedInUser;
                String otherUserId = (String) argument;

                callRequest.i(new InboxCallRequest(userDomainModel.getId(), otherUserId));
                return;
            }

            // Kind 1 ends the badge chain started by onItem's kind 0.
            case 1:
                ((CheckInViewModel) owner).loadingState.i(BadgePrinted.instance);
                return;

            default:
            {
                // Default, which covers kind 7: posts EventTicketReservationPrinted for the
                // reservation held in argument.
                QrReaderViewModel viewModel = (QrReaderViewModel) owner;
                j0_2 printerObservable = viewModel.userFrameVisible;
                EventTicketReservationPrinted printed = new EventTicketReservationPrinted((UserEventTicketReservation) argument);
                printerObservable.i(printed);
                return;
            }
        }
    }
}
