/*
 * Copies each stored attendance row into a domain model with the same action, session id and
 * timestamp, keeping list order.
 */
package com.quaderel.data.storage.agenda

import storage.keys.SessionAttendanceDB
import domain.SessionAttendanceDomainModel

internal class GetSessionsAttendancesFromEvent1 : (List<SessionAttendanceDB>) -> List<SessionAttendanceDomainModel> {
    override fun invoke(dbModels: List<SessionAttendanceDB>) = dbModels.map {
        SessionAttendanceDomainModel(it.action, it.sessionId, it.timestamp)
    }
}
