/*
 * Gson model of one inbox thread: its participants, one embedded message, and timestamps kept as
 * raw strings.
 */
package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.google.gson.annotations.SerializedName

/**
 * name and readAt are nullable, so a thread with no name or no read_at value maps them to null.
 */
data class InboxThreadResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("users")
    val users: List<UserSummaryResponse>,
    @SerializedName("message")
    val message: InboxMessageResponse,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("read_at")
    val readAt: String?
)
