/*
 * Gson maps the JSON read field onto the Kotlin Boolean isSuccess.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

data class PatchNotificationsResponse(
    @SerializedName("read")
    val isSuccess: Boolean,
)
