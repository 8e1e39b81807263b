/*
 * Signs a user in from an EmailLoginBody. The REST repository's loginUserWithEmail result is
 * paired in a d_2 with an adapter. The adapter's callback hands the LoginDomainModel to a new
 * function holding this use case, and the base class's schedule step produces the returned e_2.
 * The Facebook, LinkedIn and magic-link use cases beside it follow the same shape, differing in
 * body type, repository method, function class and adapter number.
 */
package com.quaderel.domain.authorization.login;

import app.schedulers.SchedulerProvider;

import eo.RestDomainRepository;

import fo.AuthorizationRepository;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import jm.BaseUseCase;

import app.rx.LambdaAdapter;

import qr.b_2;

import rs.d_2;

import login.EmailLoginBody;

public final class LoginUserWithEmailUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    /**
     * Execute never reads this field; it stays reachable by the function, which receives the whole
     * use case.
     */
    public final AuthorizationRepository authorizationRepository;

    public LoginUserWithEmailUseCase(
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

    public final e_2 execute(final EmailLoginBody domainBody) {
        // The body goes straight to the repository with no checks made in this method.
        final c_2 loginSingle = restDomainRepository.loginUserWithEmail(domainBody);

        // Casts the result to LoginDomainModel, then creates a new function for each call. Its
        // return value is discarded and kotlin.Unit.INSTANCE is returned instead.
        final lambdas.Callback function = result -> { new LoginUserWithEmailUseCaseExecute1(
                this
        ).invoke((com.quaderel.domain.authorization.login.LoginDomainModel) result); return kotlin.Unit.INSTANCE; };

        final LambdaAdapter adapter = new LambdaAdapter(25, function);

        return schedule(new d_2(loginSingle, adapter, 3));
    }
}
