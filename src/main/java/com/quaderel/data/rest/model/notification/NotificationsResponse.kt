/*
 * Gson reads a list of NotificationResponse entries from notifications and a LastIdMetaResponse
 * from the key meta.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("notifications")
    val notifications: List<NotificationResponse>,
    @SerializedName("meta")
    val meta: LastIdMetaResponse,
)
