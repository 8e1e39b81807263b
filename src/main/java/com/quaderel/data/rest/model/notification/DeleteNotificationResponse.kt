/*
 * Gson maps the JSON status field onto the Kotlin Boolean isSuccess.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

data class DeleteNotificationResponse(
    @SerializedName("status")
    val isSuccess: Boolean,
)
