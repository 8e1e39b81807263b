/*
 * Turns a pending-invitation response into a friend relation insert model, delegating all the work
 * to ResponseMapper.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.friend.SolriRelInsertModel
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse
import functions.Callback

internal class AcceptInvitationFromUserMapper: Callback<PendingInvitationsResponse, SolriRelInsertModel> {
    /**
     * Accept, add and cancel invitation mappers share this conversion.
     */
    override fun invoke(from: PendingInvitationsResponse): SolriRelInsertModel = ResponseMapper.toFriendInvitationInsertModel(from)
}
