package com.quaderel.domain.authorization.register;

import app.registration.RegisterDomainModel;
import kotlin.Unit;

/**
 * The step after a successful sign-up (the server signs the new user in): keeps the refresh token,
 * its expiry and the access token, as the sign-in steps do, and answers Unit so the sign-up is handed on.
 */
final class RegisterUserUseCase$execute$1 implements lambdas.Callback {

    private final RegisterUserUseCase useCase;

    RegisterUserUseCase$execute$1(RegisterUserUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object result) {
        RegisterDomainModel registered = (RegisterDomainModel) result;
        useCase.authorizationRepository.saveRefreshToken(registered.refreshToken);
        useCase.authorizationRepository.saveExpirationDate(registered.expirationDate);
        useCase.authorizationRepository.saveAccessToken(registered.token);
        return Unit.INSTANCE;
    }
}
