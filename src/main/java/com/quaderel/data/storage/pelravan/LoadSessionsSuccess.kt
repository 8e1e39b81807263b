package com.quaderel.data.storage.pelravan

import businessmatchingdb.MeetingSession

/**
 * Always reports success after sessions are loaded.
 */
internal object LoadSessionsSuccess: (List<MeetingSession>) -> Boolean {

    override operator fun invoke(sessions: List<MeetingSession>): Boolean = true

}
