package com.quaderel.domain.settings.editprofile;

import reactive.Single;

import repositories.EventsRepository;

import schedulers.Schedulers;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.storage.events.EventsStorage;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import rest.RestDomainRepository;

import io.reactivex.internal.operators.single.c_2;

import base.BaseUseCase;

import tags.FunctionWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains logic to obtain available tags for an user.
 */
public final class GetAvailableUserTagsUseCase extends BaseUseCase {

    /**
     * Global app eventRepository to obtain event data.
     */
    public final EventsRepository eventRepository;
    /**
     * Global app use case to obtain the current event.
     */
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    /**
     * Global app restDomainRepository to obtain available user tags.
     */
    public final RestDomainRepository restDomainRepository;

    /**
     * @param _eventRepository    Global app repository to obtain event data.
     * @param _getCurrentEventUseCase Global app use case to obtain the current event.
     * @param _restDomainRepository   Global app restDomainRepository to obtain available user tags.
     * @param schedulersFacade         Values provided scheduler according to environment where it is
     *                                 running.
     */
    public GetAvailableUserTagsUseCase(EventsRepository _eventRepository,
                                       GetCurrentEventUseCase _getCurrentEventUseCase,
                                       RestDomainRepository _restDomainRepository,
                                       SchedulerProvider schedulersFacade) {
        // The schedulers facade is only null-checked; scheduling comes from the static accessors.
        super(Schedulers.getExecutionScheduler(), SchedulerProvider.getIoScheduler(), 3);

        Intrinsics.checkNotNullParameter(_eventRepository, "_eventRepository");
        Intrinsics.checkNotNullParameter(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.checkNotNullParameter(_restDomainRepository, "_restDomainRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        eventRepository = _eventRepository;
        getCurrentEventUseCase = _getCurrentEventUseCase;
        restDomainRepository = _restDomainRepository;
    }

    /**
     * Executes get available user tags process.
     *
     * @return Available tags as an observable.
     */
    public Single execute() {

        // The repository must be an EventsStorage or the cast throws.
        c_2 myEvents =
            ((EventsStorage) eventRepository).getMyEvents();
        LocalEventsToTags function1 =
            new LocalEventsToTags(this);
        FunctionWrapper wrapper1 = new FunctionWrapper(7, function1);
        // Both steps are plain maps, so each receives the previous result and any error skips
        // them.
        c_2 singleMap1 = new c_2(myEvents, wrapper1, 0);
        UserTagsToAvailable function2 =
            new UserTagsToAvailable(this);
        FunctionWrapper wrapper2 = new FunctionWrapper(8, function2);
        c_2 singleMap2 = new c_2(singleMap1, wrapper2, 0);

        // Nothing runs until the returned Single is subscribed.
        return schedule(singleMap2);
    }
}
