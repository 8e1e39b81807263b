package com.quaderel.app.ui.global.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import resources.ResourceProvider;

import app.base.networkobserver.NetworkErrorLiveData;
import app.dashboard.DashboardEventConsumer;
import app.di.factory.ResponseHandler;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import app.base.networkobserver.NetworkUIModel;
import domain.EventIdBody;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import authorization.AuthorizationViewModel;

import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.initialization.InitializationUseCase;

import f1.s_2;

import repository.AuthorizationRepository;
import repository.StorageRepository;

import io.reactivex.internal.observers.LambdaObserver;

import usecases.EventsFetchUseCase;
import usecases.EventsObserveUseCase;
import usecases.EventsSyncUseCase;
import usecases.RemoteEventsSyncUseCase;
import usecases.RemoteEventsUseCase;

public final class DashboardViewModel extends a1_2 {

    public final AuthorizationRepository authorizationRepository;
    public final h0_2 emptyState;
    public final h0_2 errorState;
    public final NetworkErrorLiveData navigationEvent;
    public final InitializationUseCase initializationUseCase;
    public final h0_2 refreshState;
    public final h0_2 retryState;
    public final RemoteEventsSyncUseCase getEventsUseCase;
    public final EventsFetchUseCase observeMyEventsUseCase;
    public final EventsSyncUseCase loadMyEventsUseCase;
    public final RemoteEventsUseCase getEventsNearYouUseCase;
    public final EventsObserveUseCase observeEventWithComponentsUseCase;
    public final StorageRepository storageRepository;
    public final h0_2 isEmpty;
    public final h0_2 isLoading;
    public final s_2 pagedListConfig;
    public final j0_2 pagedEvents;
    public final NetworkErrorLiveData dismissEvent;
    public final ResourceProvider resourceProvider;
    public final gs.a_2 compositeDisposable;
    public final AuthorizationViewModel analyticsTracker;

    // The names that ResponseHandler (the remote lists' observer) gives the members above, and the
    // states that only it posts.
    public final RemoteEventsSyncUseCase remoteEventsSyncUseCase;
    public final gs.a_2 disposables;
    public final StorageRepository preferencesStorage;
    /** EventsIdle once a load of the remote lists has ended, so the screen may load again. */
    public final h0_2 eventsState;
    /** PaginatedEventListLoaded: the remote event lists, each as a paged list. */
    public final h0_2 eventListsState;
    /** StartJoinEvent: the only event on the first load, joined at once (AppConfig.SKIP_DASHBOARD). */
    public final h0_2 joinEventState;

    private LocationManager locationManager;
    private LocationListener locationListener;

    public DashboardViewModel(
            Context context,
            InitializationUseCase initializationUseCase,
            RemoteEventsSyncUseCase getEventsUseCase,
            EventsFetchUseCase observeMyEventsUseCase,
            EventsSyncUseCase loadMyEventsUseCase,
            RemoteEventsUseCase getEventsNearYouUseCase,
            EventsObserveUseCase observeEventWithComponentsUseCase,
            AuthorizationRepository authorizationRepository,
            StorageRepository storageRepository
            ) {

        super();

        this.initializationUseCase = initializationUseCase;
        this.getEventsUseCase = getEventsUseCase;
        this.observeMyEventsUseCase = observeMyEventsUseCase;
        this.loadMyEventsUseCase = loadMyEventsUseCase;
        this.getEventsNearYouUseCase = getEventsNearYouUseCase;
        this.observeEventWithComponentsUseCase = observeEventWithComponentsUseCase;
        this.authorizationRepository = authorizationRepository;
        this.storageRepository = storageRepository;

        s_2 config = new s_2();

        // One value sets both the page size and the figure passed to b, so changing it here keeps
        // them equal.
        int pageSize = 15;

        // The flag is set before config.a() builds the final configuration, so later edits to
        // config would not reach pagedListConfig.
        config.c = false;
        config.d = pageSize;
        config.b(pageSize);

        pagedListConfig = config.a();

        // Every subscription this view model starts is added here, so b can dispose all of them at
        // once.
        compositeDisposable = new disposables.DisposableBag(0);

        resourceProvider = new ResourceProvider(context);
        dismissEvent = new NetworkErrorLiveData();
        navigationEvent = new NetworkErrorLiveData();

        analyticsTracker = new AuthorizationViewModel(context);

        isLoading = new h0_2(1);
        isEmpty = new h0_2(1);
        errorState = new h0_2(1);
        refreshState = new h0_2(1);
        retryState = new h0_2(1);
        emptyState = new h0_2(1);
        pagedEvents = new j0_2();

        remoteEventsSyncUseCase = getEventsUseCase;
        disposables = compositeDisposable;
        preferencesStorage = storageRepository;
        eventsState = new h0_2(1);
        eventListsState = new h0_2(1);
        joinEventState = new h0_2(1);
    }

    /** Whether a user is signed in, following the stored flag. */
    public final LiveData<Boolean> getAuthorizationStatusLiveData() {
        return typed(analyticsTracker);
    }

    /** The state that starts joining an event (StartJoinEvent). */
    public final LiveData<DashboardUIModel> getDashboardStateLiveData() {
        return typed(joinEventState);
    }

    /** EventsIdle when a load of the remote lists has ended. */
    public final LiveData<DashboardUIModel> getEventsStateLiveData() {
        return typed(eventsState);
    }

    /** MyEventsLoaded: the events that the user has joined, from the local store. */
    public final LiveData<DashboardUIModel> getMyEventsLiveData() {
        return typed(refreshState);
    }

    /** EventsNearYouLoaded: the paged events around the last known position. */
    public final LiveData<DashboardUIModel> getEventsNearYouLiveData() {
        return typed(emptyState);
    }

    /** PaginatedEventListLoaded: the platform's curated event lists. */
    public final LiveData<DashboardUIModel> getRemoteEventsLiveData() {
        return typed(eventListsState);
    }

    /** Further dashboard states; nothing in this view model posts to it. */
    public final LiveData<DashboardUIModel> getEventStateLiveData() {
        return typed(errorState);
    }

    /** The prepared event with its components, while a current event is stored. */
    public final LiveData<EventWithComponentsDomainModel> getEventUpdateLiveData() {
        return typed(pagedEvents);
    }

    /** Errors of the remote loads (no connection, server errors, messages). */
    public final LiveData<NetworkUIModel> getNetworkLiveData() {
        return typed(navigationEvent);
    }

    /** LoadingShown / LoadingHidden around the remote loads. */
    public final LiveData<NetworkUIModel> getProgressLiveData() {
        return typed(dismissEvent);
    }

    /** Whether the device is online. */
    public final LiveData<Boolean> getConnectionStatusLiveData() {
        return resourceProvider;
    }

    @SuppressWarnings("unchecked")
    private static <T> LiveData<T> typed(LiveData<?> liveData) {
        return (LiveData<T>) liveData;
    }

    /**
     * Refreshes the user's events from the platform into the local store; observeMyEvents shows
     * them from there, so the result itself is not used.
     */
    public final void loadMyEvents() {
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                new DashboardEventConsumer(4, list -> ((kotlin.jvm.functions.Function1) MyEventsLoadSuccess.INSTANCE).invoke(list)),
                new DashboardEventConsumer(5, error -> ((kotlin.jvm.functions.Function1) MyEventsLoadFailure.INSTANCE).invoke(error)));
        loadMyEventsUseCase.execute().subscribe(observer);
        compositeDisposable.a(observer);
    }

    /**
     * Loads the platform's event lists (`GET init`); ResponseHandler turns them into paged lists
     * and ends with EventsIdle, also on an error.
     */
    public final void getEvents() {
        DashboardEventGroupsMapper mapper = new DashboardEventGroupsMapper();
        ResponseHandler observer = new ResponseHandler(this, navigationEvent, dismissEvent, 14);
        ((io.reactivex.Single<?>) initializationUseCase.execute())
                .map(groups -> ((kotlin.jvm.functions.Function1) mapper).invoke(groups))
                .subscribe(observer);
        compositeDisposable.a(observer);
    }

    /** Follows the stored event with its components; EventObserver passes it on while it is current. */
    public final void observeEvent(int eventId) {
        EventObserver eventObserver = new EventObserver(this);
        LambdaObserver observer = observeEventWithComponentsUseCase.prepareObservable(
                        ((EventsStorage) observeEventWithComponentsUseCase.eventsRepository)
                                .observeEventWithComponents(new EventIdBody(eventId)))
                .u(new DashboardEventConsumer(6,
                        event -> ((kotlin.jvm.functions.Function1) eventObserver).invoke(event)));
        compositeDisposable.a(observer);
    }

    /**
     * Loads the events near the device: the last known position of the GPS or network provider,
     * else the next one that the device reports. The caller holds the location permission.
     */
    @SuppressLint("MissingPermission")
    public final void observeLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        NearbyLocationObserver nearbyLocationObserver = new NearbyLocationObserver(this, context);
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (last == null && manager.isProviderEnabled(provider)) {
                last = manager.getLastKnownLocation(provider);
            }
        }
        if (last != null) {
            nearbyLocationObserver.invoke(last);
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                locationManager = manager;
                locationListener = nearbyLocationObserver::invoke;
                manager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
                return;
            }
        }
    }

    /**
     * Each call adds a new subscription to compositeDisposable, so calling it twice delivers every
     * update twice until b runs.
     */
    public final void observeMyEvents() {

        LambdaObserver observer = observeMyEventsUseCase.prepareObservable(
                        ((EventsStorage) observeMyEventsUseCase.eventsRepository).observeMyEvents())
                .u(new DashboardEventConsumer(0,
                        new DashboardViewModel$observeMyEvents$1(this)));
        // Registering the observer ties its lifetime to the view model; without this it would keep
        // running after b.
        compositeDisposable.a(observer);

    }

    /**
     * Disposes every subscription collected so far, which stops pending callbacks from reaching a
     * cleared view model.
     */
    @Override
    public final void b() {
        compositeDisposable.c();
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
