package com.quaderel.domain.initialization;

import app.schedulers.SchedulerProvider;

import reactive.Single;

import rest.RestDomainRepository;

import schedulers.Schedulers;

import com.quaderel.data.rest.RestApiManager;

import app.component.viewmodel.ConsumerFunctionAdapter;

import io.reactivex.internal.operators.single.c_2;

import base.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

import operators.SingleConstant;
import operators.SingleFlatMap;

/**
 * Contains logic to initialize app with downloaded data.
 */
public final class InitializationUseCase extends BaseUseCase {

    /**
     * Global app restDomainRepository to obtain app data.
     */
    public final RestDomainRepository restDomainRepository;
    /**
     * Flag to indicate that initialization process is already fired. While it is set, execute
     * returns a constant result instead of running the process again.
     */
    public boolean initialized;

    /**
     * @param schedulers          Values provided scheduler according to environment where it is
     *                            running.
     * @param _restDomainRepository    Global app restDomainRepository to obtain data downloaded.
     */
    public InitializationUseCase(SchedulerProvider schedulers,
                                 RestDomainRepository _restDomainRepository) {
        // The base use case receives the execution and IO schedulers plus an integer; the
        // schedulers parameter itself is only null-checked, not used for scheduling.
        super(Schedulers.getExecutionScheduler(), SchedulerProvider.getIoScheduler(), 3);

        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_restDomainRepository, "_restDomainRepository");

        restDomainRepository = _restDomainRepository;
    }

    /**
     * Executes initialization process.
     *
     * @return Initialization process as an observable.
     */
    public Single execute() {
        // Nothing in this class sets the flag, so a repeated call runs the whole chain again
        // unless other code sets it.
        if (initialized) return SingleConstant.instance;

        // The repository is cast to RestApiManager; any other RestDomainRepository implementation
        // fails here with ClassCastException.
        c_2 repository = ((RestApiManager) restDomainRepository).initialize();
        InitializationUseCase$execute$1 function1 =
            new InitializationUseCase$execute$1(this);
        ConsumerFunctionAdapter adapter1 = new ConsumerFunctionAdapter(9, function1);
        // Each flatMap waits for the previous stage to succeed, so the three steps run strictly in
        // order and an error in one skips the rest.
        SingleFlatMap singleFlatMap1 =
            new SingleFlatMap(repository, adapter1, 2);
        InitializationUseCase$execute$2 function2 =
            new InitializationUseCase$execute$2(this);
        ConsumerFunctionAdapter adapter2 = new ConsumerFunctionAdapter(10, function2);
        SingleFlatMap singleFlatMap2 =
            new SingleFlatMap(singleFlatMap1, adapter2, 3);
        InitializationUseCase$execute$3 function3 =
            new InitializationUseCase$execute$3(this);
        ConsumerFunctionAdapter adapter3 = new ConsumerFunctionAdapter(11, function3);
        SingleFlatMap singleFlatMap3 =
            new SingleFlatMap(singleFlatMap2, adapter3, 1);

        // Nothing runs until the returned Single is subscribed.
        return schedule(singleFlatMap3);
    }

}
