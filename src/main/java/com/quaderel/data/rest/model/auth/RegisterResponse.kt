/*
 * Gson model of the registration reply, with the same three fields and JSON keys as LoginResponse.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expiration_date")
    val expirationDate: String
)
