package com.quaderel.data.rest.model.authorization

import com.google.gson.annotations.SerializedName

/**
 * Token reply from LinkedIn; field names follow the JSON keys via SerializedName.
 */
data class LinkedInAccessTokenResponse (
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long
)
