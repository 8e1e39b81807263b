/*
 * Queues a SaveMeetingsRunnable for a created-meeting reply on the storage database, passing 1
 * where accept passes 0.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers
import pelravan.sync.SaveMeetingsRunnable

internal class CreateMeetingAction(
    private val storage: PelraVanStorage
): (RemoteMeetingsWithUsers) -> Unit {

    override operator fun invoke(meetings: RemoteMeetingsWithUsers) {
        storage.database.execute(SaveMeetingsRunnable(storage, meetings, 1))
    }

}
