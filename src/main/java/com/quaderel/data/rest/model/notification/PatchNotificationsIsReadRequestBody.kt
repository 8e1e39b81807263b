/*
 * Gson serializes notificationIds as the JSON array under the key ids.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

data class PatchNotificationsIsReadRequestBody(
    @SerializedName("ids")
    val notificationIds: List<Int>,
)
