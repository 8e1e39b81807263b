/*
 * Queues a RefreshMeetingsRunnable with the request, the remote reply and an empty list, then
 * returns that list of meetings.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.RemoteMeetingsWithUsers
import app.pelravan.request.LoadPelraVanMeetingsDomainBody
import pelravan.sync.RefreshMeetingsRunnable

internal class LoadMeetingsAction(
    private val storage: PelraVanStorage,
    private val meetingRequest: LoadPelraVanMeetingsDomainBody
): (RemoteMeetingsWithUsers) -> List<Any> {

    override operator fun invoke(remoteData: RemoteMeetingsWithUsers): List<Any> {
        // Only RefreshMeetingsRunnable, which gets this list, adds to it; the list is returned as
        // it stands once execute returns.
        val notDeletedMeetings = mutableListOf<Any>()
        storage.database.execute(
            RefreshMeetingsRunnable(
                storage,
                meetingRequest,
                remoteData,
                notDeletedMeetings
            )
        )
        return notDeletedMeetings
    }

}
