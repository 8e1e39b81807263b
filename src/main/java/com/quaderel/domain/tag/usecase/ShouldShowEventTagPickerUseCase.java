/*
 * Builds a deferred check for the tag picker that starts from the current event. The current event
 * comes from GetCurrentEventUseCase as a Single. That Single is handed to c_2 together with a
 * FunctionMapper that wraps ShouldShowEventTagPickerUseCaseExecuteLambda. The lambda gets this use
 * case and the params, so the decision itself is made there. Through this use case it can reach
 * the preferences repository and the current-user use case.
 */
package com.quaderel.domain.tag.usecase;

import base.BaseUseCase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import io.reactivex.internal.operators.single.c_2;

import domain.events.FunctionMapper;

import params.ShouldShowEventTagPickerParams;

import preferences.EventTagPickerSharedPreferencesRepository;

import reactive.Single;

import app.schedulers.SchedulerProvider;

import schedulers.Schedulers;

import app.domain.users.GetUserFormUseCase;

public final class ShouldShowEventTagPickerUseCase extends BaseUseCase {
    /**
     * These three collaborators are only read by the lambda, which reaches them through the
     * reference to this instance.
     */
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final EventTagPickerSharedPreferencesRepository eventTagPickerSharedPreferencesRepository;
    public final GetUserFormUseCase getLocalCurrentUserUseCase;

    public ShouldShowEventTagPickerUseCase(GetCurrentEventUseCase _getCurrentEventUseCase,
                                           EventTagPickerSharedPreferencesRepository _eventTagPickerSharedPreferencesRepository,
                                           GetUserFormUseCase _getLocalCurrentUserUseCase,
                                           SchedulerProvider schedulersFacade) {
        // Both scheduler arguments given to BaseUseCase are IO schedulers; the schedulersFacade
        // parameter is not read here.
        super(Schedulers.io(), SchedulerProvider.getIoScheduler(), 2);
        getCurrentEventUseCase = _getCurrentEventUseCase;
        eventTagPickerSharedPreferencesRepository = _eventTagPickerSharedPreferencesRepository;
        getLocalCurrentUserUseCase = _getLocalCurrentUserUseCase;
    }

    /**
     * The chain is returned as built, without applySchedulers, unlike the update and load use
     * cases.
     */
    public final c_2 shouldShowEventTagPicker(ShouldShowEventTagPickerParams params) {
        Single currentEvent = getCurrentEventUseCase.execute();
        // The params are captured here, so each call gets its own lambda bound to that call's
        // params.
        ShouldShowEventTagPickerUseCaseExecuteLambda checkFn = new ShouldShowEventTagPickerUseCaseExecuteLambda(this, params);
        FunctionMapper mapper = new FunctionMapper(2, checkFn);
        return new c_2(currentEvent, mapper, 0);
    }
}
