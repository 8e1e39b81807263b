package com.quaderel.app.ui.main;

import pusher.PusherWrapper;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.observers.NetworkStateObserver;
import app.bralavo.HashUtils;
import app.base.networkobserver.NetworkErrorLiveData;
import app.domain.users.GetUserFormUseCase;
import app.component.viewmodel.EventComponentsUseCase;
import app.logout.LogoutUseCase;
import app.reminder.WorkRepository;
import app.notifications2.DeleteNotificationsUseCase;

import banners.GetBannerComponentUseCase;
import banners.GetBannersFromEventUseCase;
import banners.LoadBannersUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.usecase.DeleteCurrentEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.event.usecase.LeaveEventUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.domain.banner.usecase.ShouldShowBannerUseCase;
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase;
import com.quaderel.domain.tag.usecase.ShouldShowEventTagPickerUseCase;

import repository.AuthorizationRepository;
import repository.StorageRepository;

import repository.ReminderPort;

import inbox.GetInboxThreadsUseCase;
import inbox.GetUnreadInboxThreadsCountUseCase;
import inbox.GetUnreadNotificationsCountUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import usecases.EventInsertUseCase;
import usecases.EventQueryUseCase;
import usecases.GetAllEventIdsUseCase;
import usecases.ProviderCallable;
import usecases.RestDomainUseCase;
import usecases.StorageUseCase;
import usecases.ValidateAccessCodeUseCase;

import friends.AddUserToFriendsUseCase;
import solrirel.FriendsOperationL;
import friends.ObservePendingSolriRelCountUseCase;

import base.BaseUseCase;

import onboarding.CompleteOnBoardingUseCase;
import onboarding.LaunchOnBoardingUseCase;

import notifications.SendFCMRegistrationTokenUseCase;

import disposables.DisposableBag;

import params.DeleteEventsDomainBody;
import params.LoadEventWithComponentsBody;
import params.ModeratorAccessRequest;

import app.storage2.PreferencesStorage;

import tags.ShouldShowEventTagPickerParams;

import analytics.AnalyticsHolder;

import callables.CallableWrapper;

import app.observers.ConsumerAdapter;
import app.observers.EventPrepared;
import app.observers.FcmTokenTask;
import app.observers.FunctionAdapter;
import app.observers.CallbackAdapter;
import app.observers.MainEvent;
import app.observers.StartJoinActivity;

import observers.NetworkResultObserver;

import authorization.AuthorizationViewModel;

import resources.ResourceProvider;

public final class MainViewModel extends ViewModel {
    public final PusherWrapper pusherWrapper;
    public final StorageRepository storageRepository;
    public final AuthorizationRepository authorizationRepository;
    public final WorkRepository workRepository;
    public final ReminderPort generalReminderRepository;
    public final EventQueryUseCase loadEventWithComponentsUseCase;
    public final EventInsertUseCase getLocalEventWithComponentsUseCase;
    public final GetAllEventIdsUseCase getAllLocalEventIdsUseCase;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final RestDomainUseCase loadRemoteEventUseCase;
    public final SaveCurrentEventInfoUseCase saveCurrentEventInfoUseCase;
    public final GetUserFormUseCase getLocalCurrentUserUseCase;
    public final LeaveEventUseCase leaveEventUseCase;
    public final DeleteCurrentEventUseCase deleteCurrentEventUseCase;
    public final DeleteEventsUseCase deleteEventsUseCase;
    public final StorageUseCase backToDashboardUseCase;

    public final EventComponentsUseCase loadDefaultComponentUseCase;
    public final LoadBannersUseCase loadBannersUseCase;
    public final ShouldShowBannerUseCase shouldShowBannerUseCase;
    public final GetBannerComponentUseCase getBannerComponentUseCase;
    public final GetBannersFromEventUseCase getBannersFromEventUseCase;
    public final ShouldShowEventTagPickerUseCase shouldShowEventTagPickerUseCase;

    public final GetUnreadInboxThreadsCountUseCase getUnreadInboxThreadsCountUseCase;
    public final ObservePendingSolriRelCountUseCase observePendingSolriRelCountUseCase;
    public final GetUnreadNotificationsCountUseCase getUnreadNotificationsCountUseCase;

    public final AddUserToFriendsUseCase addUserToFriendsUseCase;
    public final SendSessionAttendancesIfExistsUseCase sendSessionAttendancesIfExistsUseCase;

    public final DeleteNotificationsUseCase updateNotificationsUseCase;
    public final FriendsOperationL loadSolriRelUseCase;
    public final GetInboxThreadsUseCase getInboxThreadsUseCase;
    public final LogoutUseCase logOutUserUseCase;
    public final ValidateAccessCodeUseCase validateAccessCodeUseCase;
    public final SendFCMRegistrationTokenUseCase sendFCMRegistrationToken;
    public final LaunchOnBoardingUseCase launchOnBoardingUseCase;
    public final CompleteOnBoardingUseCase completeOnBoardingUseCase;
    public final DisposableBag disposables;
    public final DisposableBag eventDisposables;

    public final h0_2 loadingLiveData;
    public final h0_2 startJoinActivityLiveData;
    public final h0_2 navigationLiveData;
    public final h0_2 errorLiveData;
    public final h0_2 mainEventLiveData;
    public final h0_2 sideMenuLiveData;
    public final h0_2 eventTagPickerLiveData;
    public final h0_2 bannerLiveData;
    public final j0_2 dashboardLiveData;
    public final NetworkErrorLiveData networkErrorLiveData;
    public final NetworkErrorLiveData secondaryNetworkErrorLiveData;
    public final AuthorizationViewModel authorizationViewModel;
    public final ResourceProvider resourceProvider;
    public final h0_2 eventPreparingLiveData;
    public final j0_2 userLiveData;
    public final j0_2<Integer> solriRelLiveData;
    public final j0_2 notificationsLiveData;
    public final h0_2 accessCodeLiveData;

    // The names that the main screen's helpers (EventIdsSubscriber, MainSetupAction,
    // UserLoggedInAction, NetworkStateObserver) give the same state.
    public final StorageRepository preferencesStorage;
    public final ReminderPort reminderScheduler;
    public final WorkRepository contextHolder;
    public final h0_2 mainEvents;

    // The launcher's own state (MainActivity observes these).
    /** The deep link that opened the event being prepared, handed on with it once. */
    public String pendingDeepLink;
    /** The event already shown that a link's load (loadEvent) loads again, else -1. */
    private int shownByLinkEventId = -1;
    public final h0_2 hideBottomNavigationLiveData = new h0_2(1);
    public final h0_2 showBottomNavigationLiveData = new h0_2(1);
    /** The toolbar's set-up for the screen on show (MeetingAppBarConfig). */
    public final h0_2 toolbarConfigData = new h0_2(1);
    /** The event whose colours the launcher applies (EventWithComponentsDomainModel). */
    public final h0_2 eventColorsData = new h0_2(1);
    public final h0_2 unreadInboxThreadsCountLiveData = new h0_2(1);
    /** The running badge counts (inbox, contact invitations, notifications), each replaced on its setup. */
    public final io.reactivex.disposables.Disposable[] badgeCounts = new io.reactivex.disposables.Disposable[3];

    public MainViewModel(
            Context context,
            PusherWrapper _pusherWrapper,
            StorageRepository _storageRepository,
            AuthorizationRepository _authorizationRepository,
            WorkRepository _workRepository,
            ReminderPort _generalReminderRepository,
            EventQueryUseCase _loadEventWithComponentsUseCase,
            EventInsertUseCase _getLocalEventWithComponentsUseCase,
            GetAllEventIdsUseCase _getAllLocalEventIdsUseCase,
            GetCurrentEventUseCase _getCurrentEventUseCase,
            RestDomainUseCase _loadRemoteEventUseCase,
            SaveCurrentEventInfoUseCase _saveCurrentEventInfoUseCase,
            GetUserFormUseCase _getLocalCurrentUserUseCase,
            LeaveEventUseCase _leaveEventUseCase,
            DeleteCurrentEventUseCase _deleteCurrentEventUseCase,
            DeleteEventsUseCase _deleteEventsUseCase,
            StorageUseCase _backToDashboardUseCase,
            EventComponentsUseCase _loadDefaultComponentUseCase,
            LoadBannersUseCase _loadBannersUseCase,
            ShouldShowBannerUseCase _shouldShowBannerUseCase,
            GetBannerComponentUseCase _getBannerComponentUseCase,
            GetBannersFromEventUseCase _getBannersFromEventUseCase,
            ShouldShowEventTagPickerUseCase _shouldShowEventTagPickerUseCase,
            GetUnreadInboxThreadsCountUseCase _getUnreadInboxThreadsCountUseCase,
            ObservePendingSolriRelCountUseCase _observePendingSolriRelCountUseCase,
            GetUnreadNotificationsCountUseCase _getUnreadNotificationsCountUseCase,
            AddUserToFriendsUseCase _addUserToFriendsUseCase,
            SendSessionAttendancesIfExistsUseCase _sendSessionAttendancesIfExistsUseCase,
            DeleteNotificationsUseCase _updateNotificationsUseCase,
            FriendsOperationL _loadSolriRelUseCase,
            GetInboxThreadsUseCase _getInboxThreadsUseCase,
            LogoutUseCase _logOutUserUseCase,
            ValidateAccessCodeUseCase _validateAccessCodeUseCase,
            SendFCMRegistrationTokenUseCase _sendFCMRegistrationToken,
            LaunchOnBoardingUseCase _launchOnBoardingUseCase,
            CompleteOnBoardingUseCase _completeOnBoardingUseCase
    ) {
        pusherWrapper = _pusherWrapper;
        storageRepository = _storageRepository;
        authorizationRepository = _authorizationRepository;
        workRepository = _workRepository;
        generalReminderRepository = _generalReminderRepository;
        loadEventWithComponentsUseCase = _loadEventWithComponentsUseCase;
        getLocalEventWithComponentsUseCase = _getLocalEventWithComponentsUseCase;
        getAllLocalEventIdsUseCase = _getAllLocalEventIdsUseCase;
        getCurrentEventUseCase = _getCurrentEventUseCase;
        loadRemoteEventUseCase = _loadRemoteEventUseCase;
        saveCurrentEventInfoUseCase = _saveCurrentEventInfoUseCase;
        getLocalCurrentUserUseCase = _getLocalCurrentUserUseCase;
        leaveEventUseCase = _leaveEventUseCase;
        deleteCurrentEventUseCase = _deleteCurrentEventUseCase;
        deleteEventsUseCase = _deleteEventsUseCase;
        backToDashboardUseCase = _backToDashboardUseCase;
        loadDefaultComponentUseCase = _loadDefaultComponentUseCase;
        loadBannersUseCase = _loadBannersUseCase;
        shouldShowBannerUseCase = _shouldShowBannerUseCase;
        getBannerComponentUseCase = _getBannerComponentUseCase;
        getBannersFromEventUseCase = _getBannersFromEventUseCase;
        shouldShowEventTagPickerUseCase = _shouldShowEventTagPickerUseCase;
        getUnreadInboxThreadsCountUseCase = _getUnreadInboxThreadsCountUseCase;
        observePendingSolriRelCountUseCase = _observePendingSolriRelCountUseCase;
        getUnreadNotificationsCountUseCase = _getUnreadNotificationsCountUseCase;
        addUserToFriendsUseCase = _addUserToFriendsUseCase;
        sendSessionAttendancesIfExistsUseCase = _sendSessionAttendancesIfExistsUseCase;
        updateNotificationsUseCase = _updateNotificationsUseCase;
        loadSolriRelUseCase = _loadSolriRelUseCase;
        getInboxThreadsUseCase = _getInboxThreadsUseCase;
        logOutUserUseCase = _logOutUserUseCase;
        validateAccessCodeUseCase = _validateAccessCodeUseCase;
        sendFCMRegistrationToken = _sendFCMRegistrationToken;
        launchOnBoardingUseCase = _launchOnBoardingUseCase;
        completeOnBoardingUseCase = _completeOnBoardingUseCase;
        // `disposables` holds work that lives for the whole view model, such as user, token and
        // logout calls. `eventDisposables` holds work tied to the current event and is cleared
        // when another event is prepared.
        disposables = new DisposableBag(0);
        eventDisposables = new DisposableBag(0);
        loadingLiveData = new h0_2(1);
        startJoinActivityLiveData = new h0_2(1);
        navigationLiveData = new h0_2(1);
        errorLiveData = new h0_2(1);
        mainEventLiveData = new h0_2(1);
        sideMenuLiveData = new h0_2(1);
        eventTagPickerLiveData = new h0_2(1);
        bannerLiveData = new h0_2(1);
        dashboardLiveData = new j0_2();
        networkErrorLiveData = new NetworkErrorLiveData();
        secondaryNetworkErrorLiveData = new NetworkErrorLiveData();
        authorizationViewModel = new AuthorizationViewModel(context);
        resourceProvider = new ResourceProvider(context);
        eventPreparingLiveData = new h0_2(1);
        userLiveData = new j0_2();
        solriRelLiveData = new j0_2();
        notificationsLiveData = new j0_2();
        accessCodeLiveData = new h0_2(1);
        preferencesStorage = _storageRepository;
        reminderScheduler = _generalReminderRepository;
        contextHolder = _workRepository;
        mainEvents = mainEventLiveData;
    }


    /**
     * Reads the authorization flag synchronously from preferences. The casts here and below assume
     * each repository is a PreferencesStorage, and throw ClassCastException otherwise.
     */
    public final boolean isUserAuthorized() {
        return ((PreferencesStorage) authorizationRepository).isUserAuthorized();
    }

    public final EventColorsDomainModel getCurrentEventColors() {
        return ((PreferencesStorage) storageRepository).getCurrentEventColors();
    }

    public final String getCurrentEventTimezone() {
        return ((PreferencesStorage) storageRepository).getCurrentEventTimezone();
    }

    public final void leaveCurrentEvent() {
        PreferencesStorage storageRepository = (PreferencesStorage) this.storageRepository;
        // With no current event there is nothing to leave, and the method does nothing at all.
        Number currentEventId = storageRepository.getCurrentEventId();
        if (currentEventId != null) {
            int eventId = currentEventId.intValue();
            String userId = storageRepository.getCurrentLoggedInUserId();
            // A logged-in user leaves through the network call. Without a user id, only the local
            // current event is deleted and the success callback gets the event id.
            if (userId != null) {
                ds.r single = this.leaveEventUseCase.execute(new ModeratorAccessRequest(eventId));
                NetworkErrorLiveData errorLive1 = this.networkErrorLiveData;
                NetworkErrorLiveData errorLive2 = this.secondaryNetworkErrorLiveData;
                NetworkObserverMode mode = NetworkObserverMode.ALL;
                // Uses mode ALL, while `deleteEventFromMyEvents` uses WITHOUT_OFFLINE for the same
                // leave call. The last argument also differs (1 here, 0 there), so the two
                // observers are not interchangeable.
                NetworkStateObserver observer = new NetworkStateObserver(this, eventId, errorLive1, errorLive2, mode, 1);
                single.f(observer);
                this.eventDisposables.add(observer);
            } else {
                ds.r single = this.deleteCurrentEventUseCase.execute();
                FunctionAdapter onSuccess = new FunctionAdapter(28, new MainViewModel$leaveCurrentEvent$1$2(this, eventId));
                io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                single.f(observer);
                this.eventDisposables.add(observer);
            }
        }
    }

    public final void deleteEventFromMyEvents(int eventId) {
        boolean authorized = ((PreferencesStorage) this.authorizationRepository).isUserAuthorized();
        DisposableBag bag = this.eventDisposables;

        // Authorization picks the path. An authorized user leaves on the server with network error
        // reporting. Otherwise the event is removed only from local storage, and errors go to the
        // shared default consumer.
        if (authorized) {
            ds.r single = this.leaveEventUseCase.execute(new ModeratorAccessRequest(eventId));
            NetworkErrorLiveData errorLive1 = this.networkErrorLiveData;
            NetworkErrorLiveData errorLive2 = this.secondaryNetworkErrorLiveData;
            NetworkObserverMode mode = NetworkObserverMode.WITHOUT_OFFLINE;
            NetworkStateObserver observer = new NetworkStateObserver(this, eventId, errorLive1, errorLive2, mode, 0);
            single.f(observer);

            bag.add(observer);
        } else {
            // Wraps the single id in the collection form the delete body takes. For example, 42
            // becomes a one-element body holding 42.
            DeleteEventsDomainBody params = new DeleteEventsDomainBody(nr.a_2.C(eventId));
            ds.r single = this.deleteEventsUseCase.execute(params);
            ConsumerAdapter onSuccess = new ConsumerAdapter(3, new MainViewModel$deleteEventFromMyEvents$2(this, eventId));
            io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            single.f(observer);

            bag.add(observer);
        }
    }

    // Resets analytics, messaging and pending work tied to the given event.
    public static final void cleanUpEvent(MainViewModel mainViewModel, int eventId) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder._firebaseAnalytics;
        // Clears the "event_id" analytics value so later analytics are not tagged with the event
        // being cleaned up.
        firebaseAnalytics.a("event_id", null);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The topic is "event-" plus the id, so event 42 maps to "event-42". This matches the
        // channel name built in `unsubscribeFromEventChannel`.
        String topic = HashUtils.concat("event-", eventId);
        messaging.unsubscribeFromTopic(topic);
        mainViewModel.unsubscribeFromEventChannel(eventId);

        x1.k_2 workManager = x1.k_2.Q(mainViewModel.workRepository.context);
        // Must match the tag used when the component-loading work was enqueued, or the cancel
        // finds nothing. For event 42 the tag is "load_components_worker_tag_42".
        String workTag = "load_components_worker_tag_" + eventId;
        g2.b_2 cancelOperation = new g2.b_2(workManager, workTag, true);
        // The cancel is handed to the work manager's executor, so it runs asynchronously after
        // this method returns.
        workManager.g.s(cancelOperation);
    }

    public final void prepareEvent(EventDomainModel event, androidx.navigation.ActivityNavigator.Extras subscription, String sourceLabel) {
        // This overload runs after an event has been chosen. It does not clear `eventDisposables`
        // first, unlike `prepareEvent(int)`.
        ds.r single = this.getLocalEventWithComponentsUseCase.insertEvent(new ModeratorAccessRequest(event.id));
        io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
        FunctionAdapter onSuccess = new FunctionAdapter(12, new MainViewModel$prepareEvent$3(this, event, subscription, sourceLabel));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(observer);
        this.eventDisposables.add(observer);
    }

    public static final io.reactivex.internal.operators.single.c_2 prepareOnlineEvent(MainViewModel mainViewModel, int eventId) {
        // The second argument is passed as true, exactly as in `refreshComponentList`.
        LoadEventWithComponentsBody params = new LoadEventWithComponentsBody(eventId, true);
        io.reactivex.internal.operators.single.e_2 single = mainViewModel.loadEventWithComponentsUseCase.queryEvents(params);
        MainViewModel$prepareOnlineEvent$1 mapper = new MainViewModel$prepareOnlineEvent$1(mainViewModel);
        ConsumerAdapter map = new ConsumerAdapter(2, mapper);
        // Returned without subscribing. The caller must subscribe, and must dispose the result
        // itself.
        return new io.reactivex.internal.operators.single.c_2(single, map, 0);
    }

    // Routes a main event to the live data that the screen observes.
    public static final void handleMainEvent(MainViewModel mainViewModel, MainEvent mainEvent) {
        if (mainEvent instanceof StartJoinActivity) {
            // StartJoinActivity is routed to its own live data and never reaches
            // `mainEventLiveData`.
            mainViewModel.startJoinActivityLiveData.i(mainEvent);
        } else {
            // Any event other than StartJoinActivity or EventPrepared goes straight to
            // `mainEventLiveData`.
            if (!(mainEvent instanceof EventPrepared)) {
                mainViewModel.mainEventLiveData.i(mainEvent);
                return;
            }
            int eventId = ((EventPrepared) mainEvent).eventId;
            // Background work for the event is scheduled before observers hear that it is
            // prepared. An observer reacting to EventPrepared therefore sees the work already
            // queued.
            mainViewModel.workRepository.scheduleEventWork(eventId);
            mainViewModel.mainEventLiveData.i(mainEvent);
        }
    }


    public final void prepareEvent(int eventId) {
        DisposableBag bag = this.eventDisposables;
        // Cancels every pending event-scoped subscription before a new event is prepared, so a
        // callback from an earlier event cannot land after the switch. Work in `disposables` is
        // not touched.
        bag.clear();

        Object allowOfflineObject = this.resourceProvider.getValue();
        // The cast and unboxing throw if the provider returns null or a non-Boolean. The flag is
        // handed to the success callback to decide whether offline data is acceptable.
        boolean allowOffline = (Boolean) allowOfflineObject;
        ModeratorAccessRequest params = new ModeratorAccessRequest(eventId);

        ds.r single = this.getLocalEventWithComponentsUseCase.insertEvent(params);
        CallbackAdapter onSuccess = new CallbackAdapter(20, new MainViewModel$prepareEvent$1(allowOffline, this, eventId));
        MainViewModel$prepareEvent$2 instance = MainViewModel$prepareEvent$2.INSTANCE;
        CallbackAdapter onError = new CallbackAdapter(21, instance);

        // Stored in `eventDisposables`, so the next `prepareEvent(int)` call or `onCleared`
        // cancels it.
        bag.add(single.e(onSuccess, onError));
    }

    public final void refreshComponentList() {
        PreferencesStorage prefs = (PreferencesStorage) this.storageRepository;
        // Without a current event, the refresh is skipped silently.
        if (prefs.hasCurrentEvent()) {
            Integer eventIdObject = prefs.getCurrentEventId();
            // Auto-unboxing throws a NullPointerException if the id is null. The
            // `hasCurrentEvent()` check above is the guard, so keep the two together.
            int eventId = eventIdObject;
            LoadEventWithComponentsBody params = new LoadEventWithComponentsBody(eventId, true);

            io.reactivex.internal.operators.single.e_2 components = this.loadEventWithComponentsUseCase.queryEvents(params);
            // The mapper runs on the loaded result before the success callback. Errors from either
            // step reach the error callback.
            FunctionAdapter onSuccessMapper = new FunctionAdapter(17, new MainViewModel$refreshComponentList$1(this));
            ds.r single = new io.reactivex.internal.operators.single.c_2(components, onSuccessMapper, 0);

            FunctionAdapter onSuccess = new FunctionAdapter(18, new MainViewModel$refreshComponentList$2(this));
            FunctionAdapter onError = new FunctionAdapter(19, new MainViewModel$refreshComponentList$3(this));
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            single.f(observer);

            this.eventDisposables.add(observer);
        }
    }
    
    public final void joinCurrentEventIfExists() {
        ds.r single = this.getCurrentEventUseCase.execute();
        FunctionAdapter onSuccess = new FunctionAdapter(3, new MainViewModel$joinCurrentEventIfExists$1(this));
        FunctionAdapter onError = new FunctionAdapter(4, new MainViewModel$joinCurrentEventIfExists$2(this));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(observer);

        // Kept in `disposables`, not `eventDisposables`, so switching events does not cancel it.
        // Only `onCleared` does.
        this.disposables.add(observer);
    }

    public final void addFriendFromQrCode(String userId) {
        AddUserToFriendsUseCase operation = this.addUserToFriendsUseCase;
        ds.r single = operation.applySchedulers(((FriendsStorage) operation.friendsRepository).addUserToFriends(userId));

        CallbackAdapter onSuccess = new CallbackAdapter(13, new MainViewModel$addFriendFromQrCode$1(this));
        CallbackAdapter onError = new CallbackAdapter(14, new MainViewModel$addFriendFromQrCode$2(this));

        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(observer);

        this.disposables.add(observer);
    }

    public final void setLoggedInUserInSideMenu() {
        ds.r single = this.getLocalCurrentUserUseCase.loadCurrentUserForm();
        CallbackAdapter onSuccess = new CallbackAdapter(26, new MainViewModel$setLoggedInUserInSideMenu$1(this));
        CallbackAdapter onError = new CallbackAdapter(27, new MainViewModel$setLoggedInUserInSideMenu$2(this));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(observer);

        this.disposables.add(observer);
    }

    public final void tryToShowEventTagPicker() {
        // Without a current event, the picker check is skipped.
        Number currentEventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
        if (currentEventId != null) {
            int eventId = currentEventId.intValue();
            ShouldShowEventTagPickerParams params = new ShouldShowEventTagPickerParams(eventId);

            ds.r single = this.shouldShowEventTagPickerUseCase.shouldShowEventTagPicker(params);
            CallbackAdapter onSuccess = new CallbackAdapter(28, new MainViewModel$tryToShowEventTagPicker$1$1(this, eventId));
            MainViewModel$tryToShowEventTagPicker$1$2 instance = MainViewModel$tryToShowEventTagPicker$1$2.INSTANCE;
            // Errors go to a fixed handler that has no reference to this view model, so a failure
            // never reaches the screen's live data.
            CallbackAdapter onError = new CallbackAdapter(29, instance);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            single.f(observer);

            this.eventDisposables.add(observer);
        }
    }

    public final void backToDashboard() {
        // Read before the use case runs, so the callback gets the id the app had when the call was
        // made. The id may be null.
        Integer eventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
        BaseUseCase useCase = this.backToDashboardUseCase;
        ProviderCallable callable = new ProviderCallable(useCase, 0);

        ds.r single = useCase.applySchedulers(new CallableWrapper(callable, 1));
        FunctionAdapter onSuccess = new FunctionAdapter(8, new MainViewModel$backToDashboard$1(this, eventId));
        io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;

        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(observer);

        this.disposables.add(observer);
    }

    public final void deleteCurrentEvent() {
        Integer eventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
        // Without a current event, nothing is deleted. The captured id is passed to the success
        // callback.
        if (eventId != null) {
            ds.r single = this.deleteCurrentEventUseCase.execute();
            CallbackAdapter onSuccess = new CallbackAdapter(18, new MainViewModel$deleteCurrentEvent$1(this, eventId));
            MainViewModel$deleteCurrentEvent$2 instance = MainViewModel$deleteCurrentEvent$2.INSTANCE;
            CallbackAdapter onError = new CallbackAdapter(19, instance);
            
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            single.f(observer);

            this.eventDisposables.add(observer);
        }
    }

    public final void updateFirebaseToken() {
        // The token is sent only for an authorized user. Otherwise the method does nothing.
        if (((PreferencesStorage) this.authorizationRepository).isUserAuthorized()) {
            // Fetches the token first (on I/O: FcmTokenTask waits for the token task, which Play services refuse on
            // the main thread), then sends it through the mapper. Both the success and the
            // error handlers are fixed instances with no reference to this view model.
            io.reactivex.internal.operators.single.a_2 fromCallable = new io.reactivex.internal.operators.single.a_2(new FcmTokenTask(this, 0), 0);
            FunctionAdapter onSuccessMapper = new FunctionAdapter(5, new MainViewModel$updateFirebaseToken$2(this));
            ds.r single = new io.reactivex.internal.operators.single.c_2(fromCallable.subscribeOn(io.reactivex.schedulers.Schedulers.io()), onSuccessMapper, 0);
            FunctionAdapter onSuccess = new FunctionAdapter(6, MainViewModel$updateFirebaseToken$3.INSTANCE);
            FunctionAdapter onError = new FunctionAdapter(7, MainViewModel$updateFirebaseToken$4.INSTANCE);
            
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            single.f(observer);

            this.disposables.add(observer);
        }
    }

    public final void logOutUser() {
        // Read at call time, before the chain runs, and passed to the second step. It may be null.
        String userId = ((PreferencesStorage) this.storageRepository).getCurrentLoggedInUserId();

        ds.r eventIds = this.getAllLocalEventIdsUseCase.getEventIds();
        CallbackAdapter onSuccess = new CallbackAdapter(22, new MainViewModel$logOutUser$1(this));
        // Step one works on all local event ids. Step two then runs with the user id captured
        // above. The steps run in that order because each wraps the previous result.
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(eventIds, onSuccess, 0);

        CallbackAdapter onSuccess1 = new CallbackAdapter(23, new MainViewModel$logOutUser$2(this, userId));
        ds.r logOut = new io.reactivex.internal.operators.single.c_2(mapped, onSuccess1, 0);
        
        NetworkObserverMode mode = NetworkObserverMode.ALL;
        // Errors from any step go to both network error live data with mode ALL.
        NetworkResultObserver observer = new NetworkResultObserver(this.networkErrorLiveData, this.secondaryNetworkErrorLiveData, mode, 17);

        logOut.f(observer);

        this.disposables.add(observer);
    }

    public final void unsubscribeFromEventChannel(int eventId) {
        // Must use the same "event-<id>" form as the messaging topic in `cleanUpEvent`, e.g.
        // "event-42".
        String channel = "event-" + eventId;
        this.pusherWrapper.unsubscribe(channel);
    }

    /** The signed-in flag as live data (true while a user is signed in); the launcher follows it. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Boolean> getIsAuthorized() {
        return (androidx.lifecycle.LiveData<Boolean>) (androidx.lifecycle.LiveData) authorizationViewModel;
    }

    public final AuthorizationViewModel getAuthorization() {
        return authorizationViewModel;
    }

    /** The request state of the launcher's calls (offline, server down, signed out, ...). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<app.base.networkobserver.NetworkUIModel> getNetworkStateLiveData() {
        return (androidx.lifecycle.LiveData<app.base.networkobserver.NetworkUIModel>) (androidx.lifecycle.LiveData) networkErrorLiveData;
    }

    public final PreferencesStorage getPreferencesStorage() {
        return (PreferencesStorage) storageRepository;
    }

    // ---- The launcher's names for this view model's state and actions (MainActivity reads these).

    /** Side-menu refresh requests (MainActivity refreshes the menu on each). */
    public final h0_2 getSideMenuRefreshLiveData() {
        return sideMenuLiveData;
    }

    /** An event whose access code is to be asked for (MainActivity shows the popup). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Integer> getAccessCodePopupLiveData() {
        return (androidx.lifecycle.LiveData) accessCodeLiveData;
    }

    /** The signed-in user, for the side menu's profile. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<com.quaderel.domain.user.UserDomainModel> getMyProfileLiveData() {
        return (androidx.lifecycle.LiveData) userLiveData;
    }

    /** Count of unread notifications (the bottom bar's badge). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Integer> getUnreadNotificationsLiveData() {
        return (androidx.lifecycle.LiveData) notificationsLiveData;
    }

    /** Back to the dashboard: the launcher clears its back stack to the root. */
    public final void popBackStackToRoot() {
        mainEventLiveData.i(NavigateToDashboard.INSTANCE);
    }

    /** After the signed-in user changed their profile: the side menu shows the user as now stored. */
    public final void onResume() {
        setLoggedInUserInSideMenu();
    }

    /**
     * A screen sharing this activity-scoped model stopped. Nothing here is tied to one screen's
     * visibility (event work lives until the next event or onCleared), so the hook holds no work.
     */
    public final void onStop() {
    }

    /** Asks the launcher to rebuild the side menu. */
    public final void refreshSideMenu() {
        sideMenuLiveData.i(kotlin.Unit.INSTANCE);
    }

    /** Opens the event with this id (prepares it from storage or the server). */
    public final void openEvent(int eventId) {
        prepareEvent(eventId);
    }

    /** Opens the event a deep link names ("12/agenda" opens event 12). */
    public final void openEventFromDeepLink(String eventUrl) {
        Integer eventId = EventTagUtils.INSTANCE.parseEventId(eventUrl);
        if (eventId != null) {
            pendingDeepLink = eventUrl;
            prepareEvent(eventId);
        }
    }

    /** Re-registers this device's push token for the signed-in user. */
    public final void subscribeToFirebaseMessaging() {
        updateFirebaseToken();
    }

    /** Reloads the current event and its components, if there is one. */
    public final void updateEventInfoIfExists() {
        refreshComponentList();
    }

    /** Stops the live updates of the current event. */
    public final void unsubscribeEventDataService() {
        pusherWrapper.unsubscribeChannelsWithPrefix("event-");
    }

    /** The stored preferences (current event, access codes, user). */
    public final PreferencesStorage getStorage() {
        return (PreferencesStorage) storageRepository;
    }

    /** A left event's clean-up, once the platform let the user go (NetworkStateObserver). */
    public static final void handleItem(MainViewModel mainViewModel, int eventId) {
        cleanUpEvent(mainViewModel, eventId);
    }

    /** Sign-out's clean-up of one event kept on this device (EventIdsSubscriber). */
    public final void processEventId(int eventId) {
        cleanUpEvent(this, eventId);
    }

    /**
     * The event and its components for the main screen (side menu, colours, toolbar), with the deep
     * link that opened it, if any (taken once); then the event's tag picker, if the user has yet to
     * pick the profile tags that it asks for.
     */
    public final void showEvent(com.quaderel.domain.event.model.EventWithComponentsDomainModel event) {
        String deepLink = pendingDeepLink;
        pendingDeepLink = null;
        eventPreparingLiveData.i(new kotlin.Pair<>(event, deepLink));
        eventColorsData.i(event);
        tryToShowEventTagPicker();
    }

    /** Shows a prepared event, then tells the screen it is ready (its loading work is queued first). */
    public final void showPreparedEvent(com.quaderel.domain.event.model.EventWithComponentsDomainModel event) {
        if (event.event.id != shownByLinkEventId) showEvent(event);
        shownByLinkEventId = -1;
        handleMainEvent(this, new EventPrepared(event.event.id));
    }

    // ---- More of the launcher's names (MainActivity calls these).

    /** The REST repository, which the launcher hands to its remote alerts. */
    public final repository.RestDomainRepository getRestDomainRepository() {
        return loadRemoteEventUseCase.restDomainRepository;
    }

    /** The event to show as (event with components, deep link or null): MainActivity.showEvent. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<kotlin.Pair<com.quaderel.domain.event.model.EventWithComponentsDomainModel, String>> getEventWithComponentsLiveData() {
        return (androidx.lifecycle.LiveData) eventPreparingLiveData;
    }

    private void replaceBadgeCount(int slot, io.reactivex.disposables.Disposable count) {
        if (badgeCounts[slot] != null) {
            badgeCounts[slot].dispose();
        }
        badgeCounts[slot] = count;
    }

    /** The toolbar's set-up for the screen on show. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig> getToolbarConfigLiveData() {
        return (androidx.lifecycle.LiveData) toolbarConfigData;
    }

    /** The event whose colours the launcher applies (side menu, bars). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<com.quaderel.domain.event.model.EventWithComponentsDomainModel> getEventColorsLiveData() {
        return (androidx.lifecycle.LiveData) eventColorsData;
    }

    /** Count of unread inbox threads (the bottom bar's inbox badge). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Integer> getUnreadInboxThreadsLiveData() {
        return (androidx.lifecycle.LiveData) unreadInboxThreadsCountLiveData;
    }

    /** Live updates of the signed-in user's own channel ("user-<id>"). */
    public final void subscribePusherUser() {
        String userId = ((PreferencesStorage) storageRepository).getCurrentLoggedInUserId();
        if (userId != null) {
            pusherWrapper.subscribeChannel("user-" + userId);
        }
    }

    /** The inbox badge follows the count of unread threads in the database. */
    public final void setupUnreadInboxThreadsLiveData() {
        replaceBadgeCount(0, ((io.reactivex.Observable<Integer>) getUnreadInboxThreadsCountUseCase.execute())
                .subscribe(count -> unreadInboxThreadsCountLiveData.l(count), error -> { }));
    }

    /**
     * The friends badge follows the count of contact invitations waiting for an answer: the received
     * ones of the stored invitation list (not its section headers or the invitations sent).
     */
    public final void setupSolriRelLiveData() {
        io.reactivex.Observable<Object> invitations = observePendingSolriRelCountUseCase.applySchedulers(
                ((FriendsStorage) observePendingSolriRelCountUseCase.friendsRepository).observeSolriRel());
        replaceBadgeCount(1, invitations.subscribe(items -> {
            int pending = 0;
            for (Object item : (java.util.Collection<?>) items) {
                if (item instanceof solrirel.ReceivedInvitation) {
                    pending++;
                }
            }
            ((j0_2) solriRelLiveData).l(pending);
        }, error -> { }));
    }

    /** The notifications badge follows the count of unread notifications in the database. */
    public final void setupUnreadNotificationsLiveData() {
        replaceBadgeCount(2, ((io.reactivex.Observable<Integer>) getUnreadNotificationsCountUseCase.execute())
                .subscribe(count -> notificationsLiveData.l(count), error -> { }));
    }

    /**
     * Checks an access code for a closed event (POST events/{id}/check_access_code): a good code is
     * stored for the event and the launcher opens it; a wrong one asks again.
     */
    public final void validateAccessCode(String accessCode, int eventId) {
        ValidateAccessCodeUseCase useCase = validateAccessCodeUseCase;
        io.reactivex.Single<Object> check = useCase.applySchedulers(((com.quaderel.data.rest.RestApiManager) useCase.repository)
                .validateAccessCode(new events.AccessCodeDomainBody(eventId, accessCode)));
        disposables.add(check.subscribe(
                valid -> {
                    ((PreferencesStorage) storageRepository).saveAccessCode(eventId, accessCode);
                    mainEventLiveData.i(new app.observers.AccessCodeValid(eventId));
                },
                error -> mainEventLiveData.i(new app.observers.AccessCodeInvalid(eventId))));
    }

    /** Refreshes the three badges' data: notifications, inbox and contact invitations. */
    public final void updateUnread() {
        refreshNotifications();
        refreshInbox();
        refreshSolriRel();
    }

    /** Opens an event picked in the search or on the dashboard (its join screen if not joined). */
    public final void navigateToEvent(EventDomainModel event, androidx.navigation.ActivityNavigator.Extras extras, String transitionKey) {
        prepareEvent(event, extras, transitionKey);
    }

    /** The onboarding screens were seen: they are not shown again on this device. */
    public final void setOnboardingCompleted() {
        ((PreferencesStorage) completeOnBoardingUseCase.storageRepository).saveBooleanValue(FIRST_LAUNCH, false);
    }

    /** On the first start the launcher shows the onboarding screens (for a result). */
    public final void launchOnboarding() {
        if (((PreferencesStorage) launchOnBoardingUseCase.storageRepository).getBooleanValue(FIRST_LAUNCH, true)) {
            mainEventLiveData.i(app.observers.LogoutRequested.instance);
        }
    }

    /** The stored preferences' first-launch flag (kept when the rest is cleared). */
    public static final String FIRST_LAUNCH = "_preferences_is_first_launch";

    /**
     * The current event of the stored preferences must still be stored on this device (a database
     * emptied by an update or a sign-out leaves it dangling): if it is not, it is forgotten.
     */
    public final void validateDatabase() {
        Integer eventId = ((PreferencesStorage) storageRepository).getCurrentEventId();
        if (eventId != null) {
            io.reactivex.Single<Object> stored = (io.reactivex.Single) getLocalEventWithComponentsUseCase.insertEvent(new ModeratorAccessRequest(eventId));
            disposables.add(stored.subscribe(
                    event -> {
                        if (event instanceof com.quaderel.domain.common.rx.Optional
                                && ((com.quaderel.domain.common.rx.Optional<?>) event).value == null) {
                            ((PreferencesStorage) storageRepository).clearCurrentEvent();
                        }
                    },
                    error -> ((PreferencesStorage) storageRepository).clearCurrentEvent()));
        }
    }

    /** Back in the foreground after a while: the current event, the badges and the side menu's user. */
    public final void refreshAll() {
        refreshComponentList();
        updateUnread();
        setLoggedInUserInSideMenu();
    }

    /** Loads the first page of inbox threads (the inbox badge follows the database). */
    public final void refreshInbox() {
        if (isUserAuthorized()) {
            disposables.add(((io.reactivex.Single<?>) getInboxThreadsUseCase.execute(new inbox.InboxThreadsDomainBody())).subscribe(threads -> { }, error -> { }));
        }
    }

    /** Loads the notifications changed since the last load (the notifications badge follows). */
    public final void refreshNotifications() {
        if (isUserAuthorized()) {
            DeleteNotificationsUseCase useCase = updateNotificationsUseCase;
            io.reactivex.Single<Object> update = useCase.applySchedulers(useCase.notificationsRepository.updateNotifications());
            disposables.add(update.subscribe(notifications -> { }, error -> { }));
        }
    }

    /** Loads the contact invitations (the friends badge follows). */
    public final void refreshSolriRel() {
        if (isUserAuthorized()) {
            FriendsOperationL useCase = loadSolriRelUseCase;
            io.reactivex.Single<Object> load = useCase.applySchedulers(((FriendsStorage) useCase.friendsRepository).loadSolriRel());
            disposables.add(load.subscribe(invitations -> { }, error -> { }));
        }
    }

    /** Sends the current event's session attendances kept while offline, once the connection is back. */
    public final void sendSessionAttendancesIfExists() {
        Integer eventId = ((PreferencesStorage) storageRepository).getCurrentEventId();
        if (eventId != null && isUserAuthorized()) {
            io.reactivex.Single<?> send = (io.reactivex.Single) sendSessionAttendancesIfExistsUseCase.execute(new ModeratorAccessRequest(eventId));
            eventDisposables.add(send.subscribe(sent -> { }, error -> { }));
        }
    }

    /** The navigation graph is ready: the signed-in user is shown (the dashboard reopens the last event itself). */
    public final void onNavigationReady() {
        if (isUserAuthorized()) {
            followSignedInUserInSideMenu();
        }
    }

    /** The side menu's following of the signed-in user (replaced when another user signs in). */
    private io.reactivex.disposables.Disposable sideMenuUser;

    /**
     * The side menu follows the signed-in user as this device stores him, also when he is stored
     * only later (My profile stores him); it stops following an earlier user.
     */
    public final void followSignedInUserInSideMenu() {
        if (sideMenuUser != null) {
            sideMenuUser.dispose();
        }
        io.reactivex.Observable<Object> stored = getLocalCurrentUserUseCase.applySchedulers(
                ((com.quaderel.data.storage.users.UserStorage) getLocalCurrentUserUseCase.userRepository)
                        .observeLocalCurrentUserWithDetails());
        sideMenuUser = stored.subscribe(user -> new MainViewModel$setLoggedInUserInSideMenu$1(this).invoke(user), error -> { });
        disposables.add(sideMenuUser);
    }

    /**
     * On each return to the foreground: the current event is re-read from the platform, and the
     * event's banner is shown when it has one and it was not shown yet.
     */
    public final void updateLastSeen() {
        refreshComponentList();
    }

    /**
     * Shows the current event's banner (BannerActivity) when the event has a banner component and
     * ShouldShowBannerUseCase finds it due: on the component's every n-th opening, with an event-wide
     * banner (the ones the banner screen shows) stored.
     */
    public final void tryToShowBannerIfExists() {
        Integer eventId = ((PreferencesStorage) storageRepository).getCurrentEventId();
        if (eventId != null) {
            io.reactivex.Single<com.quaderel.domain.common.rx.Optional<?>> banner = (io.reactivex.Single) getBannerComponentUseCase.execute(eventId);
            eventDisposables.add(banner.subscribe(
                    component -> {
                        if (component.value != null) {
                            int everyXTimes = com.quaderel.domain.component.info.ComponentInfoModelMapper.INSTANCE
                                    .getBannerComponentInfo((com.quaderel.domain.component.model.ComponentDomainModel) component.value).getDisplayEveryXTimes();
                            io.reactivex.Single<?> due = (io.reactivex.Single) shouldShowBannerUseCase.execute(
                                    new app.banners.ShouldShowBannerDomainBody(eventId, everyXTimes));
                            eventDisposables.add(due.subscribe(show -> {
                                if (Boolean.TRUE.equals(show)) {
                                    bannerLiveData.i(new app.observers.ShowBanner(eventId));
                                }
                            }, error -> { }));
                        }
                    },
                    error -> { }));
        }
    }

    // ---- The names that the screens sharing this view model give its state.

    /** The current event's colours (null without an event). */
    public final EventColorsDomainModel getEventColors() {
        return getCurrentEventColors();
    }

    /** The current event's colours under the name the treasure hunt screen reads. */
    public final EventColorsDomainModel getColors() {
        return getEventColors();
    }

    /** Every main event: the join requests (the rest go to mainEvents; the dashboard follows both). */
    public final h0_2 getMainStatus() {
        return startJoinActivityLiveData;
    }

    /** Loads and opens the event with this id (a link's main event). */
    public final void loadEvent(int eventId) {
        // The dashboard opens the link's event with the link: the event shown already is not shown again without it,
        // which opened the side menu over the link's target.
        shownByLinkEventId = getCurrentEvent() != null && getCurrentEvent().event.id == eventId ? eventId : -1;
        // The link's dashboard waits for this event: the one prepared before is no longer handed to it.
        mainEventLiveData.l(app.observers.EventLoadingState.instance);
        prepareEvent(eventId);
    }

    /** Without a link: opens the event the user had open, if there is one. */
    public final void loadDefaultEvent() {
        joinCurrentEventIfExists();
    }

    /** Opens an event picked on the dashboard, with the shared-element extras of its row. */
    public final void openEvent(EventDomainModel event, androidx.navigation.ActivityNavigator.Extras extras, String transitionKey) {
        prepareEvent(event, extras, transitionKey);
    }

    /** The open event's colours, which the coupon screen requires before it lays itself out (null without an event). */
    public final EventColorsDomainModel fitStatusBar() {
        return getCurrentEventColors();
    }

    /** The open event with its components (null before an event is open). */
    public final com.quaderel.domain.event.model.EventWithComponentsDomainModel getCurrentEvent() {
        kotlin.Pair<com.quaderel.domain.event.model.EventWithComponentsDomainModel, String> opened = getEventWithComponentsLiveData().getValue();
        return opened == null ? null : opened.getFirst();
    }

    /** The open event's colours, which the audio-visual photo viewer requires before it lays itself out (null without an event). */
    public final EventColorsDomainModel getState() {
        return getCurrentEventColors();
    }

    /** The current event's id, null without an event (the screens that need an event check it). */
    public final Integer currentEvent() {
        return storageRepository.getCurrentEventId();
    }

    /** The same, as the settings and inbox screens call it. */
    public final EventColorsDomainModel eventColors() {
        return getCurrentEventColors();
    }

    /** The current event's time zone (null without an event). */
    public final String getEventTimezone() {
        return getCurrentEventTimezone();
    }

    public final String getTimezone() {
        return getCurrentEventTimezone();
    }

    public final boolean isLoggedIn() {
        return isUserAuthorized();
    }

    /** Not signed in: the screens hide what only users see. */
    public final boolean isGuest() {
        return !isUserAuthorized();
    }

    /** Whether a network connection is up (true/false), as the screens follow it. */
    public final androidx.lifecycle.LiveData<Boolean> getConnectionStatusLiveData() {
        return resourceProvider;
    }

    public final androidx.lifecycle.LiveData<Boolean> getNetworkStatus() {
        return resourceProvider;
    }

    /** The same connection state, under the name the list screens observe. */
    public final androidx.lifecycle.LiveData<Boolean> getConnectionStatus() {
        return resourceProvider;
    }

    /**
     * What the signed-in user may manage in the current event. The app is told of no management
     * role (the platform keeps its event admins to itself), so the user is never an event manager.
     */
    public final UserStatus getUserStatus() {
        return new UserStatus(false);
    }

    /** Inbox pushes that arrive while the app is open (an open conversation shows those of other threads). */
    public final j0_2<com.quaderel.app.firebase.PushNotificationUIModel> inboxPushLiveData = new j0_2<>();

    /** The live-update client (the dashboard reconnects it). */
    public final com.pusher.client.Pusher getPusher() {
        return pusherWrapper.pusher;
    }

    /** A user's QR code scanned from the QR code screen: a contact invitation is sent to the user. */
    public final void processQrCode(String userId) {
        addFriendFromQrCode(userId);
    }

    @Override
    public final void onCleared() {
        // Both bags are cleared so that no callback writes to live data after the view model is
        // gone.
        this.disposables.clear();
        this.eventDisposables.clear();
        for (int slot = 0; slot < badgeCounts.length; slot++) {
            replaceBadgeCount(slot, null);
        }
    }
}
