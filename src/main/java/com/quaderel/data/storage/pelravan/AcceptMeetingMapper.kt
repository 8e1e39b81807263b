/*
 * Turns the server reply to an accept into one domain meeting, built from its first meeting and
 * the two users that meeting names.
 */
package com.quaderel.data.storage.pelravan

import com.quaderel.data.database.model.meetings.MeetingWithUsersDB as MeetingWithUsers
import businessmatchingdb.RemoteMeetingsWithUsers
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

internal object AcceptMeetingMapper: (RemoteMeetingsWithUsers) -> PelraVanMeetingDomainModel {
    override operator fun invoke(meetings: RemoteMeetingsWithUsers): PelraVanMeetingDomainModel {
        // Only the first meeting is used, and an empty meeting list throws NoSuchElementException.
        val meeting = meetings.meetings.first()
        val users = meetings.users
        val requesterUser = users.firstOrNull { it.userId == meeting.requesterId }
        val receiverUser = users.firstOrNull { it.userId == meeting.receiverId }
        // Both users must be in the reply: if no user matches the requester or receiver id, !!
        // throws.
        val requester = listOf(requesterUser!!)
        val receiver = listOf(receiverUser!!)

        // The receiver list goes before the requester list in the wrapper.
        return DataModelMapper.toPelraVanMeetingDomainModel(
            MeetingWithUsers(
                meeting, receiver, requester
            )
        )
    }
}
