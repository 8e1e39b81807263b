/*
 * Gson reads one page of check-in users and its LastIdMetaResponse meta from the users and meta
 * keys.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import com.quaderel.data.rest.model.user.UserEventCheckInResponse

/**
 * Not a data class, so two instances are equal only when they are the same object.
 */
class PaginatedCheckInUsersResponse(
    @SerializedName("users")
    val users: List<UserEventCheckInResponse>,
    @SerializedName("meta")
    val meta: LastIdMetaResponse
)
