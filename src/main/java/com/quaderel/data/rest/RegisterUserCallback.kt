/*
 * Unpacks a RegisterResponse into a RegisterDomainModel, passing token, refreshToken and
 * expirationDate positionally in that order.
 */
package com.quaderel.data.rest

import app.registration.RegisterDomainModel
import com.quaderel.data.rest.model.auth.RegisterResponse

internal class RegisterUserCallback : (Any?) -> Any? {
    override fun invoke(data: Any?): RegisterDomainModel {
        data as RegisterResponse
        return RegisterDomainModel(data.token, data.refreshToken, data.expirationDate)
    }
}
