package com.quaderel.data.rest.model.friends

import com.quaderel.data.rest.model.user.UserSummaryResponse
import n8.b_2

/**
 * Holds two separate user lists, requested and pending, each read from its own key.
 */
data class PendingInvitationsResponse(
    @b_2(value = "requested_friends") val requestedFriends: List<UserSummaryResponse>,
    @b_2(value = "pending_friends") val pendingFriends: List<UserSummaryResponse>
)
