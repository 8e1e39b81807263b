/*
 * Gson request body for registration, sending email, first and last name and password under
 * snake_case JSON keys.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

/**
 * additionalParams may be null; whether Gson then writes the key depends on the serializeNulls
 * setting of the Gson instance used.
 */
data class RegisterRequestBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("additional_params")
    val additionalParams: AdditionalParams?
)
