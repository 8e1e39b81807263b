package com.quaderel.data.rest.model.auth

import n8.b_2

/**
 * Matches the login and register token shape, key for key.
 */
data class TokenResponse(
    @b_2("token")
    val token: String,
    @b_2("refresh_token")
    val refreshToken: String,
    @b_2("expiration_date")
    val expirationDate: String,
)
