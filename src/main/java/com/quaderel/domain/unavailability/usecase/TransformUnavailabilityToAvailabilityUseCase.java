/*
 * Turns DayUnavailabilityParams back into availability. It uses the same hand-built chain as the
 * opposite transform: Single.just with subscribeScheduler, then the shared
 * TransformUnavailabilityExecuteLambda through a ConsumerFunctionAdapter, then observeScheduler.
 */
package com.quaderel.domain.unavailability.usecase;

import app.component.viewmodel.ConsumerFunctionAdapter;

import availability.DayUnavailabilityParams;

import base.BaseUseCase;

import io.reactivex.internal.operators.single.c_2;

import io.reactivex.internal.operators.single.e_2;

import reactive.Single;

import app.schedulers.SchedulerProvider;

import schedulers.Schedulers;

public final class TransformUnavailabilityToAvailabilityUseCase extends BaseUseCase {
    public TransformUnavailabilityToAvailabilityUseCase(SchedulerProvider schedulersFacade) {
        super(Schedulers.io(), SchedulerProvider.getIoScheduler(), 2);
    }

    public final e_2 transformUnavailabilityToAvailability(DayUnavailabilityParams params) {
        e_2 subscribed = new e_2(Single.just(params), subscribeScheduler, 0);
        // A single shared INSTANCE is reused across calls; unlike the other direction, nothing per
        // call is captured, so the lambda sees only the emitted params.
        TransformUnavailabilityExecuteLambda transformFn = TransformUnavailabilityExecuteLambda.INSTANCE;
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(17, transformFn);
        return new e_2(new c_2(subscribed, adapter, 2), observeScheduler, 1);
    }
}
