package com.quaderel.data.rest.model.authorization

import serialization.SerializedKey

/**
 * Token reply from LinkedIn; field names follow the JSON keys via SerializedKey.
 */
data class LinkedInAccessTokenResponse (
    @SerializedKey("access_token")
    val accessToken: String,
    @SerializedKey("expires_in")
    val expiresIn: Long
)
