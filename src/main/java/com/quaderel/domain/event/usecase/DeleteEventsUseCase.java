/*
 * Builds a Single for a DeleteEventsDomainBody. A callable built with this use case and the body
 * becomes the source, and a function from a helper that takes this instance maps its result. The
 * mapped chain goes through applySchedulers before it is returned. AttendEventUseCase holds an
 * instance of this class.
 */
package com.quaderel.domain.event.usecase;

import base.BaseUseCase;

import bodies.DeleteEventsDomainBody;

import kotlin.jvm.internal.Intrinsics;

import usecases.EventSaveCallable;
import usecases.FunctionAdapter;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import repository.EventsRepository;

import schedulers.Schedulers;

import singles.SingleFromCallable;

public final class DeleteEventsUseCase extends BaseUseCase {

    public final EventsRepository eventsRepository;

    public DeleteEventsUseCase(
        SchedulerProvider facade,

        EventsRepository _eventsRepository
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        //region Assertions
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.eventsRepository = _eventsRepository;
        //endregion
    }
    //region Functions
    public final SingleObserveOn execute(DeleteEventsDomainBody domainBody) {
        //region Assertions
        Intrinsics.checkNotNullParameter(domainBody, "domainBody");
        //endregion

        EventSaveCallable useCase =
            new EventSaveCallable(
                1, this, domainBody);

        // The body is checked for null above before it is captured here, so the callable never
        // holds a null body.
        SingleFromCallable eventSaveSingle = new SingleFromCallable(useCase, 1);

        kotlin.jvm.functions.Function1 execute$2 = DeleteEventsUseCaseExecute2Kt.getExecute2(this);

        final FunctionAdapter function1 = new FunctionAdapter(6, execute$2);

        // Only one map follows the callable, so the caller receives whatever execute$2 makes of
        // the callable's result.
        return applySchedulers(new SingleMap(eventSaveSingle, function1, 2));
    }
    //endregion
}
