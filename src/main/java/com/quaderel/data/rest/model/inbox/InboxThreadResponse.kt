package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.user.UserSummaryResponse
import n8.b_2

/**
 * A thread with its members and a single message. Name and readAt are nullable, so a thread may
 * have neither.
 */
data class InboxThreadResponse(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String?,
    @b_2("users")
    val users: List<UserSummaryResponse>,
    @b_2("message")
    val message: InboxMessageResponse,
    @b_2("created_at")
    val createdAt: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("read_at")
    val readAt: String?
)
