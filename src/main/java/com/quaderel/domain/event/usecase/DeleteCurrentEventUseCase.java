/*
 * Clears the stored current event, but only when the preferences storage reports that one exists;
 * otherwise it answers false at once. When one exists, a callable built with this use case feeds a
 * chain of a map, a flat-map into a further Single, another map, and an error fallback. The
 * function for each step comes from a helper built with this instance. The storage repository must
 * be a PreferencesStorage, because it is cast before the check.
 */
package com.quaderel.domain.event.usecase;

import base.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

import usecases.FunctionAdapter;
import usecases.ProviderCallable;

import app.schedulers.SchedulerProvider;

import fallbacks.ErrorReturnFunction;

import io.reactivex.internal.operators.single.SingleMap;

import reactive.Single;

import repository.EventsRepository;
import repository.StorageRepository;

import schedulers.Schedulers;

import singles.SingleFlatMap;
import singles.SingleFromCallable;
import singles.SingleOnErrorReturn;

import app.storage2.PreferencesStorage;

public final class DeleteCurrentEventUseCase extends BaseUseCase {

    public final StorageRepository storageManager;
    public final EventsRepository eventsRepository;

    public DeleteCurrentEventUseCase(
        SchedulerProvider facade,

        StorageRepository _storageManager,
        EventsRepository _eventsRepository
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 3);
        //region Assertions
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_storageManager, "_storageManager");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.storageManager = _storageManager;
        this.eventsRepository = _eventsRepository;
        //endregion
    }

    //region Functions
    public final Single execute() {
        //region Variables
        Single result;
        //endregion

        if (((PreferencesStorage) storageManager).hasCurrentEvent()) {

            ProviderCallable provider = new ProviderCallable(this, 1);
            SingleFromCallable providerSingle = new SingleFromCallable(provider, 1);

            kotlin.jvm.functions.Function1 execute$2 = DeleteCurrentEventUseCaseExecute2Kt.getExecute2(this);

            final FunctionAdapter function1 = new FunctionAdapter(3, execute$2);

            SingleMap deleteEventResultSingle = new SingleMap(providerSingle, function1, 0);

            kotlin.jvm.functions.Function1 execute$3 = DeleteCurrentEventUseCaseExecute3Kt.getExecute3(this);

            final FunctionAdapter function11 = new FunctionAdapter(4, execute$3);

            // The flat-map step uses the Single that execute$3 returns, so the result of that
            // Single, not the output of the first map, flows on to the next map.
            SingleFlatMap clearEventSingle = new SingleFlatMap(deleteEventResultSingle, function11, 3);

            kotlin.jvm.functions.Function1 execute$4 = DeleteCurrentEventUseCaseExecute4Kt.getExecute4(this);

            final FunctionAdapter function2 = new FunctionAdapter(5, execute$4);

            SingleMap clearEventResultSingle = new SingleMap(clearEventSingle, function2, 2);

            // The fallback wraps every step above, so it also covers failures in the callable and
            // in the flat-mapped Single.
            ErrorReturnFunction fallback = new ErrorReturnFunction(19);

            result =
                applySchedulers(new SingleOnErrorReturn(clearEventResultSingle, fallback));

        } else {
            // This branch touches no repository and is not passed to applySchedulers, so the false
            // value skips the scheduler setup that the other branch gets.
            result = Single.just(Boolean.FALSE);
        }

        return result;
    }
    //endregion
}
