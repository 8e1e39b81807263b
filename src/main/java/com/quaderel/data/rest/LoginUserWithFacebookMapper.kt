/*
 * Turns the Facebook sign-in login response into the domain login model. All of the work is done
 * by ResponseMapper.toLoginDomain.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.auth.LoginResponse
import com.quaderel.domain.authorization.login.LoginDomainModel

internal class LoginUserWithFacebookMapper : (LoginResponse) -> LoginDomainModel {

    override fun invoke(from: LoginResponse): LoginDomainModel = ResponseMapper.toLoginDomain(from)
}
