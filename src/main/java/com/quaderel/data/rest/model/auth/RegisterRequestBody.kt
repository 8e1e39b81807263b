package com.quaderel.data.rest.model.auth

import n8.b_2

/**
 * additionalParams is nullable, so registration is allowed without an event id.
 */
data class RegisterRequestBody(
    @b_2("email")
    val email: String,
    @b_2("first_name")
    val firstName: String,
    @b_2("last_name")
    val lastName: String,
    @b_2("password")
    val password: String,
    @b_2("additional_params")
    val additionalParams: AdditionalParams?
)
