package com.quaderel.domain.settings.email;

import app.domain.users.GetUserByIdUseCase;

import repositories.UserRepository;

import schedulers.Schedulers;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.storage.users.UserStorage;

import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import base.BaseUseCase;

import email.ChangeEmailArgument;
import email.FunctionWrapper;

import kotlin.jvm.internal.Intrinsics;

import qs.FlowableSourceOperator;
import streams.SingleFromFlowable;

/**
 * Contains logic to change the email of the logged in user.
 */
public final class ChangeEmailUseCase extends BaseUseCase {

    /**
     * Global app repository to obtain user profiles data.
     */
    public final UserRepository userRepository;
    /**
     * Global app use case to call update profile process.
     */
    public final GetUserByIdUseCase updateMyProfileUseCase;
    /**
     * Global app use case to login using email and password fields.
     */
    public final LoginUserWithEmailUseCase loginUserWithEmailUseCase;

    /**
     * @param _userRepository             Global app repository to obtain user profiles data.
     * @param _updateMyProfileUseCase     Global app use case to call update profile process.
     * @param _loginUserWithEmailUseCase  Global app use case to login using email and password
     *                                    fields.
     * @param schedulersFacade            Values provided scheduler according to environment where it
     *                                    is running.
     */
    public ChangeEmailUseCase(UserRepository _userRepository,
                              GetUserByIdUseCase _updateMyProfileUseCase,
                              LoginUserWithEmailUseCase _loginUserWithEmailUseCase,
                              SchedulerProvider schedulersFacade) {
        // The schedulers facade is only null-checked; scheduling comes from the static accessors.
        super(Schedulers.getExecutionScheduler(), SchedulerProvider.getIoScheduler(), 2);

        Intrinsics.checkNotNullParameter(_userRepository, "_userRepository");
        Intrinsics.checkNotNullParameter(_updateMyProfileUseCase, "_updateMyProfileUseCase");
        Intrinsics.checkNotNullParameter(_loginUserWithEmailUseCase, "_loginUserWithEmailUseCase");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");

        userRepository = _userRepository;
        updateMyProfileUseCase = _updateMyProfileUseCase;
        loginUserWithEmailUseCase = _loginUserWithEmailUseCase;
    }

    /**
     * Executes change email of user process.
     *
     * @param argument Contains email of the query.
     * @return Change email process as an observable.
     */
    public e_2 execute(ChangeEmailArgument argument) {

        // The repository must be a UserStorage or the cast throws.
        FlowableSourceOperator observable = ((UserStorage) userRepository).getCurrentlyLoggedInUser();

        // Only the logged-in user's first emission is used; an empty stream fails the Single.
        SingleFromFlowable singleFromFlowable = new SingleFromFlowable(observable);
        ChangeEmailUseCaseExecuteLambda function1 =
            new ChangeEmailUseCaseExecuteLambda(this, argument);
        FunctionWrapper wrapper1 = new FunctionWrapper(1, function1);
        // execute$1 combines that user with the requested email, holding this use case to reach
        // the profile and login use cases.
        c_2 singleMap1 = new c_2(singleFromFlowable, wrapper1, 0);
        ChangeEmailUseCaseExecuteResultLambda function2 =
            ChangeEmailUseCaseExecuteResultLambda.INSTANCE;
        FunctionWrapper wrapper2 = new FunctionWrapper(2, function2);
        // The second map's function is a shared stateless instance.
        c_2 singleMap2 = new c_2(singleMap1, wrapper2, 0);

        return schedule(singleMap2);
    }
}
