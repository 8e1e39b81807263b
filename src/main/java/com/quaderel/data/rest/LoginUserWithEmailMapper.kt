/*
 * Turns the login response from email sign-in into the domain login model by delegating entirely
 * to ResponseMapper.toLoginDomain.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.auth.LoginResponse
import com.quaderel.domain.authorization.login.LoginDomainModel

internal class LoginUserWithEmailMapper : (LoginResponse) -> LoginDomainModel {

    override fun invoke(from: LoginResponse): LoginDomainModel = ResponseMapper.toLoginDomain(from)
}
