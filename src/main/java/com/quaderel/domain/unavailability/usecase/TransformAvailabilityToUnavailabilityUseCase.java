/*
 * Turns an AvailabilityModel into its unavailability form on a scheduler chain built by hand. The
 * model is put in Single.just and given subscribeScheduler. It then runs through
 * TransformAvailabilityExecuteLambda via a ConsumerFunctionAdapter, and ends with
 * observeScheduler. Both schedulers are inherited from BaseUseCase.
 */
package com.quaderel.domain.unavailability.usecase;

import app.component.viewmodel.ConsumerFunctionAdapter;

import availability.AvailabilityModel;

import base.BaseUseCase;

import io.reactivex.internal.operators.single.c_2;

import io.reactivex.internal.operators.single.e_2;

import reactive.Single;

import app.schedulers.SchedulerProvider;

import schedulers.Schedulers;

public final class TransformAvailabilityToUnavailabilityUseCase extends BaseUseCase {
    public TransformAvailabilityToUnavailabilityUseCase(SchedulerProvider schedulersFacade) {
        super(Schedulers.io(), SchedulerProvider.getIoScheduler(), 2);
    }

    public final e_2 transformAvailabilityToUnavailability(AvailabilityModel availability) {
        // subscribeScheduler and observeScheduler are used directly here instead of
        // applySchedulers.
        e_2 subscribed = new e_2(Single.just(availability), subscribeScheduler, 0);
        // The lambda also captures the model, so it holds the same value the Single emits.
        TransformAvailabilityExecuteLambda transformFn = new TransformAvailabilityExecuteLambda(this,
                availability);
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(16, transformFn);
        return new e_2(new c_2(subscribed, adapter, 2), observeScheduler, 1);
    }
}
