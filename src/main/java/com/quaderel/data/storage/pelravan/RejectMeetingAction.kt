package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers
import pelravan.sync.SaveMeetingsRunnable

/**
 * Saves a rejected meeting through SaveMeetingsRunnable with mode 2.
 */
internal class RejectMeetingAction(
    private val storage: PelraVanStorage
): (RemoteMeetingsWithUsers) -> Unit {

    override operator fun invoke(meetings: RemoteMeetingsWithUsers) {
        storage.database.execute(SaveMeetingsRunnable(storage, meetings, 2))
    }

}
