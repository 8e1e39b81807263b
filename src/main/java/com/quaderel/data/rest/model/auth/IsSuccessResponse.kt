package com.quaderel.data.rest.model.auth

import n8.b_2

/**
 * Wraps a bare success flag returned by endpoints with no payload.
 */
data class IsSuccessResponse(
    @b_2("success")
    val success: Boolean
)
