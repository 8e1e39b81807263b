/*
 * Gson reads one page of user summaries and its LastIdMetaResponse meta from the users and meta
 * keys.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * As a data class, two pages with equal users and meta compare equal.
 */
data class PaginatedUsersResponse(
    @SerializedName("users")
    val users: List<UserSummaryResponse>,
    @SerializedName("meta")
    val meta: LastIdMetaResponse
)
