/*
 * Turns a figure selection request from a tap into a scheduled result, built the same way as the
 * shapes setup. The request is scheduled on subscribeScheduler, passed through a mapping stage,
 * and then scheduled on observeScheduler.
 */
package com.quaderel.app.ui.event.interactivemap.usecase;

import eventinfo.ConsumerAdapter;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import mapparams.SetFigureSelectionRequest;

import reactive.SingleResult;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import usecases.BaseUseCase;

public final class SetFigureSelectionFromTapUseCase extends BaseUseCase {

    public SetFigureSelectionFromTapUseCase(SchedulerProvider schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.main(), 2);
    }

    public final e_2 execute(SetFigureSelectionRequest setFigureSelectionRequest) {
        e_2 scheduled = SingleResult.just(setFigureSelectionRequest).scheduleOn(this.subscribeScheduler);
        // The mapper is a shared singleton, so every call uses the same instance.
        SetFigureSelectionFromTapLambda mapper = SetFigureSelectionFromTapLambda.INSTANCE;
        ConsumerAdapter adapter = new ConsumerAdapter(2, mapper);
        return new c_2(scheduled, adapter, 2).scheduleOn(this.observeScheduler);
    }
}
