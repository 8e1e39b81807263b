/*
 * Saves a server reply with meetings and users by queuing one SaveMeetingsRunnable on the storage
 * database.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers
import pelravan.sync.SaveMeetingsRunnable

internal class AcceptMeetingAction(
    private val storage: PelraVanStorage
): (RemoteMeetingsWithUsers) -> Unit {

    override operator fun invoke(meetings: RemoteMeetingsWithUsers) {
        // Accept passes 0 here; create passes 1 and reschedule passes 3.
        storage.database.execute(SaveMeetingsRunnable(storage, meetings, 0))
    }

}
