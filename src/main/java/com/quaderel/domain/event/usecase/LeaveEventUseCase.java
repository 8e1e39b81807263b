/*
 * Asks the events storage to leave an event for a ModeratorAccessRequest, then flat-maps that
 * result into a Single from a function built with this use case and the same request. The use case
 * also keeps a storage repository and an event-tag-picker preferences repository, which the
 * function can reach through the captured instance. The events repository must be an
 * EventsStorage, because it is cast before leaveEvent is called.
 */
package com.quaderel.domain.event.usecase;

import base.BaseUseCase;

import domain.ModeratorAccessRequest;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.data.storage.events.EventsStorage;

import usecases.FunctionAdapter;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.SingleMap;

import preferences.EventTagPickerSharedPreferencesRepository;

import reactive.Single;

import repository.EventsRepository;
import repository.StorageRepository;

import schedulers.Schedulers;

import singles.SingleFlatMap;

public final class LeaveEventUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;
    public final StorageRepository storageRepository;
    public final EventTagPickerSharedPreferencesRepository eventTagPickerSharedPreferencesRepository;

    public LeaveEventUseCase(
        SchedulerProvider facade,
        EventsRepository _eventsRepository,
        StorageRepository _storageRepository,
        EventTagPickerSharedPreferencesRepository _eventTagPickerSharedPreferencesRepository
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);

        //region Assertions
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_eventTagPickerSharedPreferencesRepository, "_eventTagPickerSharedPreferencesRepository");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.eventsRepository = _eventsRepository;
        this.storageRepository = _storageRepository;
        this.eventTagPickerSharedPreferencesRepository = _eventTagPickerSharedPreferencesRepository;
        //endregion
    }

    //region Functions
    public final Single execute(ModeratorAccessRequest body) {
        // leaveEvent is called while execute builds the chain, so an exception it throws, or a
        // ClassCastException from the cast, reaches the caller of execute rather than the
        // subscriber.
        io.reactivex.internal.operators.single.c_2 singleUserModerator = ((EventsStorage)eventsRepository)
            .leaveEvent(body);

        // The same body is passed to the function, so the second step has the request as well as
        // the leave result.
        kotlin.jvm.functions.Function1 execute$1 = LeaveEventUseCaseExecute1Kt.getExecute1(this, body);

        final FunctionAdapter function1 = new FunctionAdapter(8, execute$1);

        return applySchedulers(
            new SingleFlatMap(singleUserModerator, function1, 3));
    }
    //endregion
}
