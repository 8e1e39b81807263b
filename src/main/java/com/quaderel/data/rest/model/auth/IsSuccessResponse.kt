/*
 * Gson model for a reply body whose only field is the success flag.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

data class IsSuccessResponse(
    @SerializedName("success")
    val success: Boolean
)
