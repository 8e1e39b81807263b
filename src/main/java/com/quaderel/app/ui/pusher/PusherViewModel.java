/*
 * Keeps the app's Pusher channel listeners for the current event and for the signed-in user, and
 * exposes the live data the screens observe. Event and user listeners are kept apart: each side
 * has its own DisposableBag and its own channel name prefix, "event-" or "user-", so one side can
 * be rebuilt or dropped without touching the other. Each subscribe method first clears its bag and
 * leaves every channel with its prefix. It then joins one channel and attaches a listener per
 * Pusher event name, adding each subscription to the bag. The event side requires storage to hold
 * the same current event id, while the user side does nothing without a signed-in user id;
 * onCleared clears both bags when the view model is discarded.
 */
package com.quaderel.app.ui.pusher;

import pusher.PusherWrapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import password.CallbackWrapper;

import com.google.gson.Gson;

import repository.StorageRepository;

import solrirel.FriendsOperationL;

import disposables.DisposableBag;

import ds.c_2;

import inbox.GetInboxThreadsUseCase;

import io.reactivex.BackpressureStrategy;

import app.notifications2.GetNotificationsUseCase;

import usecases.EventQueryUseCase;

import app.storage2.PreferencesStorage;

import app.bralavo.HashUtils;

import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;

/**
 * Listeners attached here stay until the matching clear, a new call of the same subscribe method,
 * or onCleared.
 */
public final class PusherViewModel extends ViewModel {
    public final StorageRepository storageRepository;
    public final PusherWrapper pusherWrapper;
    public final Gson gson;
    public final GetInboxThreadsUseCase getInboxThreadsUseCase;
    public final GetNotificationsUseCase getNotificationsUseCase;
    public final FriendsOperationL loadSolriRelUseCase;
    public final UpdateMyFriendsUseCase updateMyFriendsUseCase;
    public final EventQueryUseCase loadEventWithComponentsUseCase;
    /**
     * Holds the "event-" channel listeners; only subscribePusherToEventMessages adds to it, and
     * only that method and onCleared clear it.
     */
    public final DisposableBag eventDisposables;
    /**
     * Holds the "user-" channel listeners; cleared by subscribePusherToUserMessages,
     * clearUserServices (and so unsubscribeOldUserServices) and onCleared.
     */
    public final DisposableBag userDisposables;
    /**
     * Returned by both getEventChangedLiveData and getUpdateLiveData, so both names hand out this
     * one instance and their observers see the same values.
     */
    public final j0_2 eventLiveData;
    /**
     * Handed out by getMessagesLiveData through a cast to LiveData of PusherMessageModel.
     */
    public final h0_2 userLiveData;

    public PusherViewModel(StorageRepository _storageRepository, PusherWrapper _pusherWrapper, Gson _gson, GetInboxThreadsUseCase _getInboxThreadsUseCase, GetNotificationsUseCase _getNotificationsUseCase, FriendsOperationL _loadSolriRelUseCase, UpdateMyFriendsUseCase _updateMyFriendsUseCase, EventQueryUseCase _loadEventWithComponentsUseCase) {
        super();
        this.storageRepository = _storageRepository;
        this.pusherWrapper = _pusherWrapper;
        this.gson = _gson;
        this.getInboxThreadsUseCase = _getInboxThreadsUseCase;
        this.getNotificationsUseCase = _getNotificationsUseCase;
        this.loadSolriRelUseCase = _loadSolriRelUseCase;
        this.updateMyFriendsUseCase = _updateMyFriendsUseCase;
        this.loadEventWithComponentsUseCase = _loadEventWithComponentsUseCase;
        this.eventDisposables = new DisposableBag(0);
        this.userDisposables = new DisposableBag(0);
        this.eventLiveData = new j0_2();
        this.userLiveData = new h0_2(1);
    }

    @Override
    public final void onCleared() {
        // Clears the listeners of both sides; leaving channels happens only through the
        // unsubscribe calls in the other methods.
        this.eventDisposables.clear();
        this.userDisposables.clear();
    }

    // ---- The launcher's names (MainActivity reads these).

    /** The current event as the live updates reload it (the launcher refreshes the event on each). */
    /** The platform's live updates (a component, a session, a quiz ... changed), as the screens follow them. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<PusherMessageModel> getMessagesLiveData() {
        return (androidx.lifecycle.LiveData) userLiveData;
    }

    public final j0_2 getEventChangedLiveData() {
        return eventLiveData;
    }

    /** The event channel's updates (components, agenda) under the name the agenda screen observes. */
    public final j0_2 getUpdateLiveData() {
        return eventLiveData;
    }

    /** The Pusher client holder, whose connection the launcher opens. */
    public final PusherWrapper getPusherHolder() {
        return pusherWrapper;
    }

    /** Signed out: the user's listeners stop and every "user-" channel is left. */
    public final void clearUserServices() {
        // Only the user side is touched: event listeners and "event-" channels stay in place.
        this.userDisposables.clear();
        this.pusherWrapper.unsubscribeChannelsWithPrefix("user-");
    }

    /** Before a new sign-in or event: the previous user's listeners and channels are dropped. */
    public final void unsubscribeOldUserServices() {
        // Same effect as clearUserServices; the event side is left as it is.
        clearUserServices();
    }

    /**
     * Rebuilds the event listeners for eventId, which must equal the current event id held in
     * storage; otherwise nothing is changed and an IllegalStateException is thrown. A second call
     * for the same event first drops the old listeners and leaves the channel, so handlers are not
     * doubled.
     */
    public final void subscribePusherToEventMessages(int eventId) {
        // storageRepository must be a PreferencesStorage at run time, or this cast throws
        // ClassCastException.
        if (((PreferencesStorage) this.storageRepository).hasCurrentEvent()) {
            Integer currentEventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
            // The null check must come first because comparing the Integer with the int unboxes
            // it, which throws NullPointerException on null; the comparison is by value, so a
            // stored 42 matches eventId 42.
            if (currentEventId != null && currentEventId == eventId) {
                DisposableBag eventDisposables = this.eventDisposables;
                // Old listeners are cleared and every "event-" channel, such as one of a previous
                // event, is left before the new channel is joined.
                eventDisposables.clear();
                PusherWrapper pusherWrapper = this.pusherWrapper;
                pusherWrapper.unsubscribeChannelsWithPrefix("event-");
                // For eventId 42 the channel is "event-42".
                String channelName = "event-" + eventId;
                pusherWrapper.subscribeChannel(channelName);
                // LATEST keeps only the newest undelivered item when the consumer lags, so a burst
                // of updates collapses to the most recent one. The first three streams then pass
                // through a further step built around a handler before subscription; each
                // subscription pairs a result handler with a failure handler and goes into
                // eventDisposables.
                c_2 notificationsUpdated = pusherWrapper.observeEvent(channelName, "notifications-updated").A(BackpressureStrategy.LATEST);
                EventNotificationsRequested pusherViewModel$subscribePusherToEventMessages$1 = new EventNotificationsRequested(this);
                notificationsUpdated = notificationsUpdated.b(new CallbackWrapper(17, pusherViewModel$subscribePusherToEventMessages$1));
                EventNotificationsLoaded pusherViewModel$subscribePusherToEventMessages$2 = new EventNotificationsLoaded(this);
                CallbackWrapper callbackWrapper = new CallbackWrapper(21, pusherViewModel$subscribePusherToEventMessages$2);
                EventNotificationsFailed pusherViewModel$subscribePusherToEventMessages$3 = EventNotificationsFailed.INSTANCE;
                eventDisposables.add(notificationsUpdated.c(callbackWrapper, new CallbackWrapper(22, pusherViewModel$subscribePusherToEventMessages$3)));
                c_2 componentsListUpdated = pusherWrapper.observeEvent(channelName, "components-list-updated").A(BackpressureStrategy.LATEST);
                EventComponentsRequested pusherViewModel$subscribePusherToEventMessages$4 = new EventComponentsRequested(this, eventId);
                componentsListUpdated = componentsListUpdated.b(new CallbackWrapper(23, pusherViewModel$subscribePusherToEventMessages$4));
                EventComponentsLoaded pusherViewModel$subscribePusherToEventMessages$5 = new EventComponentsLoaded(this);
                CallbackWrapper callbackWrapper2 = new CallbackWrapper(24, pusherViewModel$subscribePusherToEventMessages$5);
                EventComponentsFailed pusherViewModel$subscribePusherToEventMessages$6 = EventComponentsFailed.INSTANCE;
                eventDisposables.add(componentsListUpdated.c(callbackWrapper2, new CallbackWrapper(25, pusherViewModel$subscribePusherToEventMessages$6)));

                // Pusher subscriptions and listeners
                c_2 eventUpdated = pusherWrapper.observeEvent(channelName, "event-updated").A(BackpressureStrategy.LATEST);
                // Like the components-list-updated step, this handler gets the event id as well as
                // this view model.
                EventComponentsRequestedAgain pusherViewModel$subscribePusherToEventMessages$7 = new EventComponentsRequestedAgain(this, eventId);
                eventUpdated = eventUpdated.b(new CallbackWrapper(26, pusherViewModel$subscribePusherToEventMessages$7));
                EventComponentsLoadedAgain pusherViewModel$subscribePusherToEventMessages$8 = new EventComponentsLoadedAgain(this);
                CallbackWrapper callbackWrapper3 = new CallbackWrapper(27, pusherViewModel$subscribePusherToEventMessages$8);
                EventComponentsFailedAgain pusherViewModel$subscribePusherToEventMessages$9 = EventComponentsFailedAgain.INSTANCE;
                eventDisposables.add(eventUpdated.c(callbackWrapper3, new CallbackWrapper(28, pusherViewModel$subscribePusherToEventMessages$9)));

                // component-updated and bralavo-updated skip the extra step: their handlers
                // receive the stream's items directly.
                c_2 componentUpdated = pusherWrapper.observeEvent(channelName, "component-updated").A(BackpressureStrategy.LATEST);
                EventPropertiesReceived pusherViewModel$subscribePusherToEventMessages$10 = new EventPropertiesReceived(this);
                CallbackWrapper callbackWrapper4 = new CallbackWrapper(29, pusherViewModel$subscribePusherToEventMessages$10);
                EventPropertiesFailed pusherViewModel$subscribePusherToEventMessages$11 = EventPropertiesFailed.INSTANCE;
                eventDisposables.add(componentUpdated.c(callbackWrapper4, new CallbackWrapper(18, pusherViewModel$subscribePusherToEventMessages$11)));

                c_2 bralavoUpdated = pusherWrapper.observeEvent(channelName, "bralavo-updated").A(BackpressureStrategy.LATEST);
                EventBralaVoMessageReceived pusherViewModel$subscribePusherToEventMessages$12 = new EventBralaVoMessageReceived(this);
                CallbackWrapper callbackWrapper5 = new CallbackWrapper(19, pusherViewModel$subscribePusherToEventMessages$12);
                EventBralaVoMessageFailed pusherViewModel$subscribePusherToEventMessages$13 = EventBralaVoMessageFailed.INSTANCE;
                eventDisposables.add(bralavoUpdated.c(callbackWrapper5, new CallbackWrapper(20, pusherViewModel$subscribePusherToEventMessages$13)));
                // Returning here skips the throw below, which is reached only when there is no
                // current event or its id differs.
                return;
            }
        }
        throw new IllegalStateException(HashUtils.concat("Pusher tried to subscribe to event-", eventId, ", but app is not in event right now!"));
    }

    /**
     * Rebuilds the user listeners for the signed-in user read from storage. With no user id (null)
     * it returns at once and leaves the current user listeners and channels untouched, unlike the
     * event method, which throws.
     */
    public final void subscribePusherToUserMessages() {
        String userId = ((PreferencesStorage) this.storageRepository).getCurrentLoggedInUserId();
        if (userId != null) {
            // As on the event side, old user listeners are cleared and all "user-" channels left
            // before the new channel is joined.
            this.userDisposables.clear();
            PusherWrapper pusherWrapper = this.pusherWrapper;
            pusherWrapper.unsubscribeChannelsWithPrefix("user-");
            // For user id "abc" the channel is "user-abc".
            String channelName = "user-".concat(userId);
            pusherWrapper.subscribeChannel(channelName);
            // inbox-updated, notifications-updated, friends-updated and invitations-updated each
            // pass through a further step built around a handler before subscription;
            // business-matching and booking go straight to their handlers. Every subscription goes
            // into userDisposables.
            c_2 inboxUpdated = pusherWrapper.observeEvent(channelName, "inbox-updated").A(BackpressureStrategy.LATEST);
            UserNotificationsRequested pusherViewModel$subscribePusherToUserMessages$1$1 = new UserNotificationsRequested(this);
            inboxUpdated = inboxUpdated.b(new CallbackWrapper(1, pusherViewModel$subscribePusherToUserMessages$1$1));
            UserInboxThreadsLoaded pusherViewModel$subscribePusherToUserMessages$1$2 = UserInboxThreadsLoaded.INSTANCE;
            CallbackWrapper callbackWrapper = new CallbackWrapper(8, pusherViewModel$subscribePusherToUserMessages$1$2);
            UserInboxThreadsFailed pusherViewModel$subscribePusherToUserMessages$1$3 = UserInboxThreadsFailed.INSTANCE;
            this.userDisposables.add(inboxUpdated.c(callbackWrapper, new CallbackWrapper(9, pusherViewModel$subscribePusherToUserMessages$1$3)));

            // The same event name is also observed on the event channel; the two listeners are
            // separate, each in its own bag, so clearing one side leaves the other.
            c_2 notificationsUpdated = pusherWrapper.observeEvent(channelName, "notifications-updated").A(BackpressureStrategy.LATEST);
            UserNotificationsRequestedAgain pusherViewModel$subscribePusherToUserMessages$1$4 = new UserNotificationsRequestedAgain(this);
            notificationsUpdated = notificationsUpdated.b(new CallbackWrapper(10, pusherViewModel$subscribePusherToUserMessages$1$4));
            UserNotificationsLoaded pusherViewModel$subscribePusherToUserMessages$1$5 = new UserNotificationsLoaded(this);
            CallbackWrapper callbackWrapper2 = new CallbackWrapper(11, pusherViewModel$subscribePusherToUserMessages$1$5);
            UserNotificationsFailed pusherViewModel$subscribePusherToUserMessages$1$6 = UserNotificationsFailed.INSTANCE;
            this.userDisposables.add(notificationsUpdated.c(callbackWrapper2, new CallbackWrapper(12, pusherViewModel$subscribePusherToUserMessages$1$6)));

            c_2 friendsUpdated = pusherWrapper.observeEvent(channelName, "friends-updated").A(BackpressureStrategy.LATEST);
            UserFriendsUpdateRequested pusherViewModel$subscribePusherToUserMessages$1$7 = new UserFriendsUpdateRequested(this);
            friendsUpdated = friendsUpdated.b(new CallbackWrapper(13, pusherViewModel$subscribePusherToUserMessages$1$7));
            UserPagedUsersLoaded pusherViewModel$subscribePusherToUserMessages$1$8 = UserPagedUsersLoaded.INSTANCE;
            CallbackWrapper callbackWrapper3 = new CallbackWrapper(14, pusherViewModel$subscribePusherToUserMessages$1$8);
            UserPagedUsersFailed pusherViewModel$subscribePusherToUserMessages$1$9 = UserPagedUsersFailed.INSTANCE;
            this.userDisposables.add(friendsUpdated.c(callbackWrapper3, new CallbackWrapper(15, pusherViewModel$subscribePusherToUserMessages$1$9)));

            c_2 invitationsUpdated = pusherWrapper.observeEvent(channelName, "invitations-updated").A(BackpressureStrategy.LATEST);
            UserSolriRelRequested pusherViewModel$subscribePusherToUserMessages$1$10 = new UserSolriRelRequested(this);
            invitationsUpdated = invitationsUpdated.b(new CallbackWrapper(16, pusherViewModel$subscribePusherToUserMessages$1$10));
            UserSolriRelLoaded pusherViewModel$subscribePusherToUserMessages$1$11 = new UserSolriRelLoaded(this);
            CallbackWrapper callbackWrapper4 = new CallbackWrapper(2, pusherViewModel$subscribePusherToUserMessages$1$11);
            UserSolriRelFailed pusherViewModel$subscribePusherToUserMessages$1$12 = UserSolriRelFailed.INSTANCE;
            this.userDisposables.add(invitationsUpdated.c(callbackWrapper4, new CallbackWrapper(3, pusherViewModel$subscribePusherToUserMessages$1$12)));

            c_2 pelraVan = pusherWrapper.observeEvent(channelName, "business-matching").A(BackpressureStrategy.LATEST);
            UserPropertiesReceived pusherViewModel$subscribePusherToUserMessages$1$13 = new UserPropertiesReceived(this);
            CallbackWrapper callbackWrapper5 = new CallbackWrapper(4, pusherViewModel$subscribePusherToUserMessages$1$13);
            UserPropertiesFailed pusherViewModel$subscribePusherToUserMessages$1$14 = UserPropertiesFailed.INSTANCE;
            this.userDisposables.add(pelraVan.c(callbackWrapper5, new CallbackWrapper(5, pusherViewModel$subscribePusherToUserMessages$1$14)));

            c_2 booking = pusherWrapper.observeEvent(channelName, "booking").A(BackpressureStrategy.LATEST);
            UserPropertiesReceivedAgain pusherViewModel$subscribePusherToUserMessages$1$15 = new UserPropertiesReceivedAgain(this);
            CallbackWrapper callbackWrapper6 = new CallbackWrapper(6, pusherViewModel$subscribePusherToUserMessages$1$15);
            UserPropertiesFailedAgain pusherViewModel$subscribePusherToUserMessages$1$16 = UserPropertiesFailedAgain.INSTANCE;
            this.userDisposables.add(booking.c(callbackWrapper6, new CallbackWrapper(7, pusherViewModel$subscribePusherToUserMessages$1$16)));
        }
    }
}
