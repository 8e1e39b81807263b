/*
 * Stores the refresh token, expiration date and access token from a login response in the
 * authorization repository, in that order; a null response throws at !! before any save.
 */
package com.quaderel.domain.authorization.login

import authresponse.LoginResponse

internal class LoginUserWithFacebookUseCaseExecute1(private val useCase: LoginUserWithFacebookUseCase) : (LoginResponse?) -> Unit {
    override fun invoke(loginResponse: LoginResponse?): Unit {
        useCase.authorizationRepository.saveRefreshToken(loginResponse!!.refreshToken)
        useCase.authorizationRepository.saveExpirationDate(loginResponse.expirationDate)
        useCase.authorizationRepository.saveAccessToken(loginResponse.accessToken)
        return Unit
    }
}
