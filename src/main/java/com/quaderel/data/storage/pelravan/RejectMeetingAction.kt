package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers

/**
 * Drops the declined meeting from the stored ones, as the platform's meeting lists drop a declined
 * invitation (GetMeetingsMapper): it leaves the pending list at once.
 */
internal class RejectMeetingAction(
    private val storage: PelraVanStorage
): (RemoteMeetingsWithUsers) -> Unit {

    override operator fun invoke(meetings: RemoteMeetingsWithUsers) {
        storage.database.execute { storage.meetingDao.delete(meetings.meetings.map { it.id }) }
    }

}
