package com.quaderel.domain.authorization.login

import java.io.Serializable

/**
 * A sign-in's result: the session token that the REST client sends, the token that renews it and
 * when the session token runs out. The login use cases save all three.
 */
data class LoginDomainModel(
    val accessToken: String,
    val refreshToken: String,
    val expirationDate: String
) : Serializable
