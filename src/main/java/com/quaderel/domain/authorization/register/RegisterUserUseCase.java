/*
 * Registers a user from a RegisterDomainBody. The REST repository's registerUser result is paired
 * in a d_2 with mode 3 with an adapter around a RegisterUserUseCase$execute$1 function holding
 * this use case. The base class's schedule step then produces the returned e_2, which is declared
 * here as carrying a RegisterDomainModel.
 */
package com.quaderel.domain.authorization.register;

import app.schedulers.SchedulerProvider;

import eo.RestDomainRepository;

import fo.AuthorizationRepository;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import jm.BaseUseCase;

import app.rx.LambdaAdapter;

import qr.b_2;

import rs.d_2;

import app.registration.RegisterDomainBody;

public final class RegisterUserUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    /**
     * Execute does not read this field; the function can reach it through the use case it is
     * given.
     */
    public final AuthorizationRepository authorizationRepository;

    public RegisterUserUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            final SchedulerProvider schedulersFacade
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        b_2.i(_restDomainRepository, "_restDomainRepository");
        b_2.i(_authorizationRepository, "_authorizationRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    public final e_2<app.registration.RegisterDomainModel> execute(final RegisterDomainBody domainBody) {
        final c_2 registerSingle = restDomainRepository.registerUser(domainBody);

        // Unlike the login use cases, the function object is handed to the adapter directly, with
        // no casting lambda. No type check on the result happens in this file.
        final RegisterUserUseCase$execute$1 function = new RegisterUserUseCase$execute$1(
                this
        );

        final LambdaAdapter adapter = new LambdaAdapter(29, function);

        // The e_2 returned by schedule is used as the typed e_2 of RegisterDomainModel declared on
        // this method.
        return schedule(new d_2(registerSingle, adapter, 3));
    }

}
