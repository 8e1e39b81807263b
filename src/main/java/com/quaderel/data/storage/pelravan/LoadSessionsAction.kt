/*
 * Hands the loaded sessions and the request they answer to a SyncMeetingSessionsRunnable queued on
 * the storage database; the function itself returns nothing.
 */
package com.quaderel.data.storage.pelravan

import com.quaderel.data.database.model.meetings.MeetingSession
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody
import pelravan.sync.SyncMeetingSessionsRunnable

internal class LoadSessionsAction(
    private val storage: PelraVanStorage,
    private val sessionRequest: LoadPelraVanMeetingSessionsDomainBody
): (List<MeetingSession>) -> Unit {

    override operator fun invoke(sessions: List<MeetingSession>) {
        storage.database.execute(
            SyncMeetingSessionsRunnable(
                storage,
                sessionRequest,
                sessions
            )
        )
    }

}
