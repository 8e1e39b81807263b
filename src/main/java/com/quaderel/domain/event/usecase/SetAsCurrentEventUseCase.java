/*
 * Runs a set-as-current request in two steps. A callable built with this use case and a
 * SetAsCurrentEventBody is the source, and its result is flat-mapped through a function that also
 * captures the body. The use case holds a SaveCurrentEventInfoUseCase next to the events
 * repository, and the function can reach it through the captured instance.
 */
package com.quaderel.domain.event.usecase;

import base.BaseUseCase;

import bodies.SetAsCurrentEventBody;

import kotlin.jvm.internal.Intrinsics;

import usecases.EventSaveCallable;
import usecases.FunctionAdapter;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import repository.EventsRepository;

import schedulers.Schedulers;

import singles.SingleFromCallable;

public final class SetAsCurrentEventUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;
    public final SaveCurrentEventInfoUseCase saveCurrentEventInfoUseCase;

    public SetAsCurrentEventUseCase(
        SchedulerProvider facade,

        EventsRepository _eventsRepository,
        SaveCurrentEventInfoUseCase _saveCurrentEventInfoUseCase
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        //region Assertions
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        Intrinsics.checkNotNullParameter(_saveCurrentEventInfoUseCase, "_saveCurrentEventInfoUseCase");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.eventsRepository = _eventsRepository;
        this.saveCurrentEventInfoUseCase = _saveCurrentEventInfoUseCase;
        //endregion
    }

    //region Functions
    public final SingleObserveOn execute(SetAsCurrentEventBody body) {

        // This is the same callable type that DeleteEventsUseCase uses, here given this use case
        // and the set-as-current body, which is passed on as is.
        EventSaveCallable useCase =
            new EventSaveCallable(
                2, this, body);

        SingleFromCallable eventSaveSingle = new SingleFromCallable(useCase, 1);

        // The function also captures the body, so the flat-mapped step sees the request as well as
        // the result of the callable.
        kotlin.jvm.functions.Function1 execute$2 = SetAsCurrentEventUseCaseExecute2Kt.getExecute2(this, body);

        final FunctionAdapter function1 = new FunctionAdapter(10, execute$2);

        // The second step's Single (saving the event's info) is flattened into this chain.
        return applySchedulers(new singles.SingleFlatMap(eventSaveSingle, function1, 0));
    }
    //endregion
}
