/*
 * Starts from the locally stored current-user form and hands it, with the caller's params, to
 * UpdateUserEventTagsUseCaseExecuteLambda through a FunctionMapper. The result is wrapped in c_2
 * and passed through applySchedulers. The lambda holds this use case, so it can use the by-id user
 * use case stored in updateMyProfileUseCase. The execute method only delegates to
 * updateUserEventTags.
 */
package com.quaderel.domain.tag.usecase;

import base.BaseUseCase;

import io.reactivex.internal.operators.single.c_2;

import io.reactivex.internal.operators.single.e_2;

import domain.events.FunctionMapper;

import params.UpdateUserEventTagsParams;

import reactive.Single;

import app.schedulers.SchedulerProvider;

import schedulers.Schedulers;

import app.domain.users.GetUserByIdUseCase;

import app.domain.users.GetUserFormUseCase;

public final class UpdateUserEventTagsUseCase extends BaseUseCase {
    public final GetUserFormUseCase getLocalCurrentUserUseCase;
    /**
     * The field name and its GetUserByIdUseCase type differ; code that reads it gets the by-id use
     * case.
     */
    public final GetUserByIdUseCase updateMyProfileUseCase;

    public UpdateUserEventTagsUseCase(GetUserFormUseCase _getLocalCurrentUserUseCase,
                                      GetUserByIdUseCase _updateMyProfileUseCase,
                                      SchedulerProvider schedulersFacade) {
        super(Schedulers.io(), SchedulerProvider.getIoScheduler(), 2);
        getLocalCurrentUserUseCase = _getLocalCurrentUserUseCase;
        updateMyProfileUseCase = _updateMyProfileUseCase;
    }

    public final e_2 updateUserEventTags(UpdateUserEventTagsParams params) {
        // The user form is loaded first; the lambda works on what this Single yields.
        Single loadUser = getLocalCurrentUserUseCase.loadCurrentUserForm();
        UpdateUserEventTagsUseCaseExecuteLambda loadUserFn = new UpdateUserEventTagsUseCaseExecuteLambda(this, params);
        FunctionMapper mapper = new FunctionMapper(3, loadUserFn);
        // applySchedulers is applied to the whole chain, so the form load and the mapping step
        // both run under this use case's schedulers.
        return applySchedulers(new c_2(loadUser, mapper, 0));
    }

    /** The same under the name the tag picker calls it. */
    public final e_2 execute(UpdateUserEventTagsParams params) {
        return updateUserEventTags(params);
    }
}
