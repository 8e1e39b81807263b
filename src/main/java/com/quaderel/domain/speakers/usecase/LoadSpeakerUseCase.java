package com.quaderel.domain.speakers.usecase;

import repository.SpeakersRepository;
import repositories.StorageRepository;

import schedulers.Schedulers;

import app.schedulers.SchedulerProvider;

import app.component.viewmodel.ConsumerFunctionAdapter;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import base.BaseUseCase;

import speakers.SpeakerRequest;

import kotlin.jvm.internal.Intrinsics;

import suppliers.SourceWrapper;

import operators.SingleDefer;

/**
 * Contains logic to obtain speaker data from REST.
 */
public final class LoadSpeakerUseCase extends BaseUseCase {

    /**
     * Global speakers repository to obtain speakers data from REST.
     */
    public final SpeakersRepository speakersRepository;
    /**
     * Cache storage dependencies to access to user cache.
     */
    public final StorageRepository storageRepository;

    /**
     * @param _speakersRepository Global speakers repository to obtain speakers data from REST.
     * @param schedulersFacade    Values provided scheduler according to environment where it is
     *                            running.
     * @param _storageRepository  Cache storage dependencies to access to user cache.
     */
    public LoadSpeakerUseCase(SpeakersRepository _speakersRepository,
                              SchedulerProvider schedulersFacade,
                              StorageRepository _storageRepository) {
        // The schedulers facade is only null-checked; scheduling comes from the static accessors.
        super(Schedulers.getExecutionScheduler(), SchedulerProvider.getIoScheduler(), 2);

        Intrinsics.checkNotNullParameter(_speakersRepository, "_speakersRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        speakersRepository = _speakersRepository;
        storageRepository = _storageRepository;
    }

    /**
     * Executes load speaker process.
     *
     * @param argument Indicates the speaker to load.
     * @return Speaker loading process as an observable.
     */
    public e_2 execute(SpeakerRequest argument) {
        SourceWrapper sourceWrapper = new SourceWrapper(this, 5);
        // Deferring means the wrapped source is built per subscription, not when execute is
        // called.
        SingleDefer defer = new SingleDefer(sourceWrapper, 1);

        LoadSpeakerUseCaseExecuteLambda function =
            new LoadSpeakerUseCaseExecuteLambda(this, argument);
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(14, function);

        // The speaker request is only used in execute$2, after the deferred source has emitted.
        return schedule(new c_2(defer, adapter, 0));
    }
}
