/*
 * Loads unavailability for a moderator access request. It first loads the event days for the
 * request from the events storage. Then it passes them to LoadUnavailabilityExecuteLambda through
 * a ConsumerFunctionAdapter, and applies this use case's schedulers. The lambda receives this use
 * case and the request, so it can query the unavailability repository.
 */
package com.quaderel.domain.unavailability.usecase;

import app.component.viewmodel.ConsumerFunctionAdapter;

import base.BaseUseCase;

import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.internal.operators.single.c_2;

import reactive.Single;

import repositories.EventsRepository;

import repositories.UnavailabilityRepository;

import domain.ModeratorAccessRequest;

import app.schedulers.SchedulerProvider;

import schedulers.Schedulers;

public final class LoadUnavailabilityUseCase extends BaseUseCase {
    public final UnavailabilityRepository unavailabilityRepository;
    /**
     * It must be an EventsStorage at run time, because loadUnavailability casts it to that type.
     */
    public final EventsRepository eventsRepository;

    public LoadUnavailabilityUseCase(UnavailabilityRepository _unavailabilityRepository,
                                     EventsRepository _eventsRepository,
                                     SchedulerProvider schedulersFacade) {
        super(Schedulers.io(), SchedulerProvider.getIoScheduler(), 2);
        unavailabilityRepository = _unavailabilityRepository;
        eventsRepository = _eventsRepository;
    }

    public final Single loadUnavailability(ModeratorAccessRequest request) {
        // This cast throws ClassCastException if the injected EventsRepository is some other
        // implementation.
        c_2 loadDays = ((EventsStorage) eventsRepository).loadEventDays(request);
        // The same request is given to both the day load and the lambda, so both steps see one
        // request.
        LoadUnavailabilityExecuteLambda loadUnavailabilityFn = new LoadUnavailabilityExecuteLambda(this, request);
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(15, loadUnavailabilityFn);
        return applySchedulers(new c_2(loadDays, adapter, 0));
    }
}
