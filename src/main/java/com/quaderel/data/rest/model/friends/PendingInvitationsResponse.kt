/*
 * Gson reads two user summary lists from one JSON body, keeping requested_friends and
 * pending_friends as separate fields.
 */
package com.quaderel.data.rest.model.friends

import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.google.gson.annotations.SerializedName

data class PendingInvitationsResponse(
    @SerializedName(value = "requested_friends") val requestedFriends: List<UserSummaryResponse>,
    @SerializedName(value = "pending_friends") val pendingFriends: List<UserSummaryResponse>
)
