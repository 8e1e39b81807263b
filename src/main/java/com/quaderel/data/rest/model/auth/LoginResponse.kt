package com.quaderel.data.rest.model.auth

import n8.b_2

/**
 * Login returns a token pair and an expiry, kept as raw text.
 */
data class LoginResponse(
    @b_2("token")
    val token: String,
    @b_2("refresh_token")
    val refreshToken: String,
    @b_2("expiration_date")
    val expirationDate: String
)
