/*
 * Sends an attend request for a list of event ids through the REST repository, then flat-maps that
 * result into a further Single. The function that supplies the further Single comes from a helper
 * that takes this use case, so it can reach both the repository and the DeleteEventsUseCase held
 * in its fields. The chain goes through applySchedulers from BaseUseCase before it is returned.
 */
package com.quaderel.domain.event.usecase;

import base.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.data.rest.RestApiManager;

import usecases.FunctionAdapter;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.List;

import rest.RestDomainRepository;

import schedulers.Schedulers;

public final class AttendEventUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;
    public final DeleteEventsUseCase deleteEventsUseCase;

    public AttendEventUseCase(
        SchedulerProvider facade,
        RestDomainRepository _restDomainRepository,
        DeleteEventsUseCase _deleteEventsUseCase
    ) {
        // The base class is given the main-thread scheduler and the IO scheduler. The null checks
        // below run only after this call, since super must come first.
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        //region Assertions
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_restDomainRepository, "_restDomainRepository");
        Intrinsics.checkNotNullParameter(_deleteEventsUseCase, "_deleteEventsUseCase");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.restDomainRepository = _restDomainRepository;
        this.deleteEventsUseCase = _deleteEventsUseCase;
        //endregion
    }

    //region Functions
    public final SingleObserveOn<Boolean> execute(List eventIds) {
        //region Assertions
        Intrinsics.checkNotNullParameter(eventIds, "eventIds");
        //endregion

        SingleMap attendEventSingle = ((RestApiManager) restDomainRepository).attendEvent(eventIds);

        // The repository was cast to RestApiManager, so any other RestDomainRepository
        // implementation fails with ClassCastException before a Single exists. attendEvent is
        // called while execute builds the chain.
        kotlin.jvm.functions.Function1 execute$1 = AttendEventUseCaseExecute1Kt.getExecute2(this);

        final FunctionAdapter function1 = new FunctionAdapter(2, execute$1);

        // With singles.SingleFlatMap the function returns a further Single, and the result of that
        // Single becomes the result of the chain.
        return applySchedulers(
            new singles.SingleFlatMap(attendEventSingle, function1, 0));
    }
    //endregion
}
