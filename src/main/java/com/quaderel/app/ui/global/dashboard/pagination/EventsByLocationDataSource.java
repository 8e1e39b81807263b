/*
 * Pages events near a fixed pair of coordinates through RestApiManager.getEventsByLocation, keying
 * each event by its id. The initial load hands over eventList when it holds events, and otherwise
 * requests a page with a null key. Later loads send the same coordinates together with the key
 * from the load parameters. Results and errors go to the matching success and failure handler
 * classes, and each observer is also handed to the shared compositeDisposable.
 */
package com.quaderel.app.ui.global.dashboard.pagination;

import app.dashboard.DashboardEventConsumer;

import b3.h_2;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;

import ds.r;

import e.l_2;

import f1.n_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import kotlin.Pair;

import events.LocationPageRequest;

import usecases.RemoteEventsUseCase;

public final class EventsByLocationDataSource extends n_2 {

    public final RemoteEventsUseCase getEventsNearYouUseCase;
    /**
     * Both halves are read through Number.doubleValue, so any numeric type works; a half that is
     * not a Number throws ClassCastException on every request.
     */
    public final Pair userCoordinates;
    /**
     * Events known beforehand; when non-empty, the initial load returns them without any network
     * request.
     */
    public final List eventList;
    public final gs.a_2 compositeDisposable;

    public EventsByLocationDataSource(
            RemoteEventsUseCase getEventsNearYouUseCase,
            Pair userCoordinates,
            List eventList,
            gs.a_2 _compositeDisposable) {

        super();

        this.getEventsNearYouUseCase = getEventsNearYouUseCase;
        this.userCoordinates = userCoordinates;
        this.eventList = eventList;
        this.compositeDisposable = _compositeDisposable;

    }

    /**
     * The paging key of an event is its id; the cast fails for anything that is not an
     * EventDomainModel.
     */
    @Override
    public final Object k(Object obj) {
        EventDomainModel eventDomainModel = (EventDomainModel) obj;
        return eventDomainModel.id;
    }

    @Override
    public final void l(l_2 loadParams, h_2 callback) {

        // The key is cast to Integer, so a null key passes through but any other type throws
        // ClassCastException before the request is built.
        LocationPageRequest locationPageRequest = new LocationPageRequest(
                ((Number) this.userCoordinates.getFirst()).doubleValue(), ((Number) this.userCoordinates.getSecond()).doubleValue(), (Integer) loadParams.c
        );
        r single = this.getEventsNearYouUseCase.prepareSingle(
                ((RestApiManager) this.getEventsNearYouUseCase.restDomainRepository).getEventsByLocation(locationPageRequest)
        );
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DashboardEventConsumer(5,
                page -> ((kotlin.jvm.functions.Function1) new EventsByLocationLoadAfterSuccess(
                        this, callback)).invoke(page)), new DashboardEventConsumer(6,
                error -> ((kotlin.jvm.functions.Function1) EventsByLocationLoadAfterFailure.INSTANCE).invoke(error)));
        single.f(observer);
        this.compositeDisposable.a(observer);

    }

    /**
     * Empty body: the callback for this load is never invoked, so no items arrive through it.
     */
    @Override
    public final void m(l_2 loadParams, h_2 callback) {

    }

    @Override
    public final void n(j0.a_2 initialLoadParams, f1.l_2 initialLoadCallback) {

        List list = this.eventList;
        // Serve the already known events if there are any, else load the first page
        if (list.isEmpty()) {
            // The first page uses the same coordinates with a null key.
            LocationPageRequest request = new LocationPageRequest(
                    ((Number) this.userCoordinates.getFirst()).doubleValue(), ((Number) this.userCoordinates.getSecond()).doubleValue(), null
            );
            r single = this.getEventsNearYouUseCase.prepareSingle(
                    ((RestApiManager) this.getEventsNearYouUseCase.restDomainRepository).getEventsByLocation(request)
            );
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DashboardEventConsumer(7,
                    page -> ((kotlin.jvm.functions.Function1) new EventsByLocationLoadInitialSuccess(
                            this, initialLoadCallback
                    )).invoke(page)), new DashboardEventConsumer(8,
                    error -> ((kotlin.jvm.functions.Function1) EventsByLocationLoadInitialFailure.INSTANCE).invoke(error)));
            single.f(observer);
            this.compositeDisposable.a(observer);
        } else {
            // The known list is handed over as is, and userCoordinates are never read on this
            // path.
            initialLoadCallback.A(list);
        }

    }

}
