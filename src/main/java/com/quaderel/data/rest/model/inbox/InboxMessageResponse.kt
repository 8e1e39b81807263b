package com.quaderel.data.rest.model.inbox

import com.quaderel.data.rest.model.user.UserSummaryResponse
import n8.b_2

/**
 * One message. tempId is nullable and createdAt and updatedAt stay raw strings, so any parsing of
 * them happens elsewhere.
 */
data class InboxMessageResponse(
    @b_2("id")
    val id: Int,
    @b_2("user")
    val user: UserSummaryResponse,
    @b_2("message")
    val message: String,
    @b_2("temp_id")
    val tempId: String?,
    @b_2("created_at")
    val createdAt: String,
    @b_2("updated_at")
    val updatedAt: String,
)
