/*
 * Pages remote events through RestApiManager.getEvents and keys each event by its id. The initial
 * load either hands over eventList or requests a page with no key. Later loads request pageSize
 * events for the key carried by the load parameters. Results and errors go to the matching success
 * and failure handler classes, and each request's observer is also handed to the
 * compositeDisposable given at construction.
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

import usecases.RemoteEventsSyncUseCase;

public final class DashboardEventsPaginationDataSource extends n_2 {

    public final RemoteEventsSyncUseCase getEventsUseCase;
    /**
     * Number of events asked for per request, used by both the initial and the later loads.
     */
    public final int pageSize;
    /**
     * Events known beforehand; when non-empty, the initial load returns them without any network
     * request.
     */
    public final List eventList;
    public final gs.a_2 compositeDisposable;

    public DashboardEventsPaginationDataSource(RemoteEventsSyncUseCase _getEventsUseCase,
                                               int pageSize,
                                               List _eventList,
                                               gs.a_2 _compositeDisposable) {

        super();

        this.getEventsUseCase = _getEventsUseCase;
        this.pageSize = pageSize;
        this.eventList = _eventList;
        this.compositeDisposable = _compositeDisposable;

    }

    /**
     * The paging key of an event is its id; the cast throws ClassCastException for anything that
     * is not an EventDomainModel.
     */
    @Override
    public final Object k(Object obj) {
        EventDomainModel eventDomainModel = (EventDomainModel) obj;
        return eventDomainModel.id;
    }

    @Override
    public final void l(l_2 loadParams, h_2 callback) {

        // The key is cast to Integer, so a null key passes through but a key of any other type
        // throws ClassCastException here.
        r single = this.getEventsUseCase.prepareSingle(((RestApiManager) this.getEventsUseCase.restDomainRepository).getEvents(
                this.pageSize, (Integer) loadParams.c));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DashboardEventConsumer(1,
                page -> ((kotlin.jvm.functions.Function1) new DashboardEventsLoadAfterSuccess(
                        this, callback
                )).invoke(page)), new DashboardEventConsumer(2,
                error -> ((kotlin.jvm.functions.Function1) DashboardEventsLoadAfterFailure.INSTANCE).invoke(error)));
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
            r single = this.getEventsUseCase.prepareSingle(((RestApiManager) this.getEventsUseCase.restDomainRepository).getEvents(this.pageSize, null));
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DashboardEventConsumer(3,
                    page -> ((kotlin.jvm.functions.Function1) new DashboardEventsLoadInitialSuccess(
                            this, initialLoadCallback)).invoke(page)), new DashboardEventConsumer(4,
                    error -> ((kotlin.jvm.functions.Function1) DashboardEventsLoadInitialFailure.INSTANCE).invoke(error)));
            single.f(observer);
            this.compositeDisposable.a(observer);
        } else {
            initialLoadCallback.A(list);
        }

    }

}
