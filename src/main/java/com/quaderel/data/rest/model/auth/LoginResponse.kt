/*
 * Gson model of a login reply: access token, refresh token and expiration date, the date kept as
 * an unparsed string.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expiration_date")
    val expirationDate: String
)
