/*
 * Deletes the current user's account through the REST repository, behind an authorization check
 * made before anything is built. When the user is authorized, deleteUser's result is paired in a
 * d_2 (mode 3) with an adapter. That adapter's callback hands the Boolean outcome to a new
 * function holding this use case, and the base class's schedule step yields the returned r. When
 * the user is not authorized, no request is created and the call fails at once.
 */
package com.quaderel.domain.authorization;

import ds.r;

import app.schedulers.SchedulerProvider;

import eo.RestDomainRepository;

import fo.AuthorizationRepository;
import fo.StorageRepository;

import io.reactivex.internal.operators.single.c_2;

import jm.BaseUseCase;

import app.rx.LambdaAdapter;

import qr.b_2;

import rs.d_2;

public final class DeleteAccountUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public final AuthorizationRepository authorizationRepository;

    public final StorageRepository storageRepository;

    public DeleteAccountUseCase(
            final SchedulerProvider schedulersFacade,
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            final StorageRepository _storageRepository
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 3);
        b_2.i(schedulersFacade, "schedulersFacade");
        b_2.i(_restDomainRepository, "_restDomainRepository");
        b_2.i(_authorizationRepository, "_authorizationRepository");
        b_2.i(_storageRepository, "_storageRepository");
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
        storageRepository = _storageRepository;
    }

    /**
     * The authorization check runs synchronously at call time. An unauthorized caller gets an
     * IllegalStateException thrown from this method rather than an error emitted later, so callers
     * must catch it.
     */
    public final r execute() {
        if (authorizationRepository.isUserAuthorized()) {
            final c_2 deleteUserSingle = restDomainRepository.deleteUser();

            // A fresh DeleteAccountUseCaseExecute1 is created for each result and the result is
            // cast to Boolean. The function's own return value is dropped, and
            // kotlin.Unit.INSTANCE is returned in its place.
            final lambdas.Callback function =
                    result -> { new DeleteAccountUseCaseExecute1(
                            this
                    ).invoke((Boolean) result); return kotlin.Unit.INSTANCE; };

            final LambdaAdapter adapter = new LambdaAdapter(24, function);
            // Passes mode 3 to d_2, the same mode the login and register use cases use for their
            // REST results.
            return schedule(new d_2(deleteUserSingle, adapter, 3));

        } else {
            throw new IllegalStateException("Can't delete account, because user is not authorized");
        }
    }

}
