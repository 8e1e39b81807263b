/*
 * Runs a FeedWallRequest through the repository, which must be a BralaVoStorage, and passes the
 * result through two mapping steps. Each step is built from a callback that holds this use case
 * and the request. The output of the first map feeds the second, and the combined chain goes
 * through applySchedulers from BaseUseCase before it is returned.
 */
package com.quaderel.domain.bralavo.usecase;

import base.BaseUseCase;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import app.schedulers.SchedulerProvider;

import app.bralavo.BralaVoCallbackAdapter;
import app.bralavo.HashUtils;

import io.reactivex.internal.operators.single.SingleMap;

import reactive.Single;

import repository.FeedWallRepository;

import requests.FeedWallRequest;

public final class LoadBralaVoUseCase extends BaseUseCase {
    public final FeedWallRepository bralaVoRepository;

    public LoadBralaVoUseCase(SchedulerProvider facade, FeedWallRepository _bralaVoRepository) {
        // The base class gets the scheduler returned by HashUtils.checkParametersAndGetScheduler,
        // which is handed both constructor arguments with their names, plus the IO scheduler.
        super(HashUtils.checkParametersAndGetScheduler( facade,"facade", _bralaVoRepository,"_bralaVoRepository"), SchedulerProvider.getIoScheduler(), 2);
        //region Constants
        final var observeOnOS = HashUtils.checkParametersAndGetScheduler(
            facade,"facade",
            _bralaVoRepository,"_bralaVoRepository");
        final var subscribeOnOS = SchedulerProvider.getIoScheduler();
        //endregion


        //region Property Initializations
        this.bralaVoRepository = _bralaVoRepository;
        //endregion
    }

    //region Functions
    public final Single execute(FeedWallRequest request) {
        // bralaVoRepository is cast to BralaVoStorage. Other implementations fail here with
        // ClassCastException.
        io.reactivex.internal.operators.single.c_2 inneruseCase = ((BralaVoStorage)bralaVoRepository).loadChannels(request);

        // Both callbacks are built with this use case and the same request object that was passed
        // to execute.
        LoadBralaVoUseCase$execute$1 execute$1 = new LoadBralaVoUseCase$execute$1(this, request);

        BralaVoCallbackAdapter adapter1 = new BralaVoCallbackAdapter(1, execute$1);

        SingleMap usecase1 = new SingleMap(inneruseCase, adapter1, 0);

        LoadBralaVoUseCase$execute$2 execute$2 = new LoadBralaVoUseCase$execute$2(this, request);

        BralaVoCallbackAdapter adapter2 = new BralaVoCallbackAdapter(2, execute$2);

        return applySchedulers(new SingleMap(usecase1, adapter2, 0));
    }
    //endregion
}
