/*
 * Gson model of one inbox message: its author summary, text, and timestamps, with the timestamps
 * kept as raw strings.
 */
package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.google.gson.annotations.SerializedName

/**
 * Only tempId is nullable, so it is null when the response has no temp_id.
 */
data class InboxMessageResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user")
    val user: UserSummaryResponse,
    @SerializedName("message")
    val message: String,
    @SerializedName("temp_id")
    val tempId: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
)
