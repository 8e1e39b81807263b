package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName

/** The answer to deleting the current account. */
data class DeleteUserResponse(
    @SerializedName("success")
    val success: Boolean
)
