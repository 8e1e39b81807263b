package com.quaderel.data.rest.model.auth

import n8.b_2

/**
 * Same three fields as the login response, declared as its own type.
 */
data class RegisterResponse(
    @b_2("token")
    val token: String,
    @b_2("refresh_token")
    val refreshToken: String,
    @b_2("expiration_date")
    val expirationDate: String
)
