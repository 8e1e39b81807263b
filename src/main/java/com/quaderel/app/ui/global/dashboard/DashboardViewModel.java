package com.quaderel.app.ui.global.dashboard;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import resources.ResourceProvider;

import app.base.networkobserver.NetworkErrorLiveData;
import app.dashboard.DashboardEventConsumer;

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
        compositeDisposable = new gs.a_2(0);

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
    }
}
