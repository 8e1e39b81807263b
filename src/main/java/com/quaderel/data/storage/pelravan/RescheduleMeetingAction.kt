/*
 * Queues a SaveMeetingsRunnable for a rescheduled-meeting reply on the storage database, passing 3
 * where accept passes 0.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers
import pelravan.sync.SaveMeetingsRunnable

internal class RescheduleMeetingAction(
    private val storage: PelraVanStorage
): (RemoteMeetingsWithUsers) -> Unit {

    override operator fun invoke(meetings: RemoteMeetingsWithUsers) {
        storage.database.execute(SaveMeetingsRunnable(storage, meetings, 3))
    }

}
