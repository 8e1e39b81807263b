/*
 * Reports every session load as success, returning true for any list.
 */
package com.quaderel.data.storage.pelravan

import com.quaderel.data.database.model.meetings.MeetingSession

internal object LoadSessionsSuccess: (List<MeetingSession>) -> Boolean {

    override operator fun invoke(sessions: List<MeetingSession>): Boolean = true

}
