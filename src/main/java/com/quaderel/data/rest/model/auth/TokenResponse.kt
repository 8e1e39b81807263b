/*
 * Gson model of a token reply: token, refresh token and expiration date, all declared as non-null
 * strings.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expiration_date")
    val expirationDate: String,
)
