/*
 * Wraps a given EventDomainModel in a Single and maps it through a function built from this use
 * case and the same event, so execute itself only assembles the chain. SetAsCurrentEventUseCase
 * holds an instance of this class.
 */
package com.quaderel.domain.event.usecase;

import base.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.domain.event.model.EventDomainModel;

import usecases.FunctionAdapter;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import reactive.Single;

import repository.StorageRepository;

import schedulers.Schedulers;

public final class SaveCurrentEventInfoUseCase extends BaseUseCase {

    public final StorageRepository storageRepository;

    public SaveCurrentEventInfoUseCase(
        SchedulerProvider facade,

        StorageRepository _storageRepository
    ) {
        super(Schedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        //region Assertions
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        //endregion

        //region Constants
        final var observeOnOS = Schedulers.mainThread();
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.storageRepository = _storageRepository;
        //endregion
    }

    //region Functions
    public final SingleObserveOn execute(EventDomainModel event) {
        //region Assertions
        Intrinsics.checkNotNullParameter(event, "event");
        //endregion

        var eventSingle = Single.just(event);

        // The event reaches the function twice, as the value emitted by the Single above and as a
        // captured argument, and both refer to the same object.
        kotlin.jvm.functions.Function1 execute$1 = SaveCurrentEventInfoUseCaseExecute1Kt.getExecute1(this, event);

        final FunctionAdapter function1 = new FunctionAdapter(9, execute$1);

        // The source is a value already known, so the only step here that can fail is the mapping
        // function.
        return applySchedulers(new SingleMap(eventSingle, function1, 2));
    }
    //endregion
}
