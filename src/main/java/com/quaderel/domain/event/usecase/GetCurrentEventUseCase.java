/*
 * Produces the current event as an Optional of EventDomainModel. A callable built with this use
 * case is the source, and one mapping function, from a helper that also takes this instance, turns
 * its result into the declared Optional. The use case holds a storage repository and an events
 * repository, which the callable and the function can reach through the instance they capture.
 * Nothing is asked of the caller, so every call builds a fresh chain.
 */
package com.quaderel.domain.event.usecase;

import base.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

import usecases.FunctionAdapter;
import usecases.UseCaseCallable;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.SingleMap;

import reactive.Single;

import repository.EventsRepository;
import repository.StorageRepository;

import schedulers.Schedulers;

import singles.SingleFromCallable;

public final class GetCurrentEventUseCase extends BaseUseCase {

    public final StorageRepository storageRepository;
    public final EventsRepository eventsRepository;

    public GetCurrentEventUseCase(
        SchedulerProvider facade,

        StorageRepository _storageRepository,
        EventsRepository _eventsRepository
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 3);
        //region Assertions
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.storageRepository = _storageRepository;
        this.eventsRepository = _eventsRepository;
        //endregion
    }

    //region Functions
    public final Single<com.quaderel.domain.common.rx.Optional<com.quaderel.domain.event.model.EventDomainModel>> execute() {

        UseCaseCallable useCase = new UseCaseCallable(this, 1);

        SingleFromCallable eventIdSingle = new SingleFromCallable(useCase, 1);

        kotlin.jvm.functions.Function1 execute$2 = GetCurrentEventUseCaseExecute2Kt.getExecute2(this);

        final FunctionAdapter function1 = new FunctionAdapter(7, execute$2);

    // No error handling is added here, so a failure in the callable or the map reaches the
    // subscriber as an error.
    return applySchedulers(
        new SingleMap(eventIdSingle, function1, 0));
    }
    //endregion
}
