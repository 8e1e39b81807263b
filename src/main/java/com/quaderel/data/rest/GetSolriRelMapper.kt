/*
 * Passes a pending invitations response to ResponseMapper to build the friend invitation insert
 * model.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse

internal class GetSolriRelMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return ResponseMapper.toFriendInvitationInsertModel(params as PendingInvitationsResponse)
    }
}
