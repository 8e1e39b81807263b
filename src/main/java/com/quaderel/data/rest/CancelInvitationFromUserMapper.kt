/*
 * Maps a pending-invitation response to a friend relation insert model.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.friend.SolriRelInsertModel
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse
import functions.Callback

internal class CancelInvitationFromUserMapper: Callback<PendingInvitationsResponse, SolriRelInsertModel> {
    /**
     * This is the same ResponseMapper call as the accept and add invitation mappers.
     */
    override fun invoke(from: PendingInvitationsResponse): SolriRelInsertModel = ResponseMapper.toFriendInvitationInsertModel(from)
}
