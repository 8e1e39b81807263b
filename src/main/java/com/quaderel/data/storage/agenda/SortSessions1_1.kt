/*
 * Supplies a session's start time, possibly null, as the first sort key.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel

internal class SortSessions1_1 : (AgendaSessionWithDataDomainModel) -> Long? {
    override fun invoke(session: AgendaSessionWithDataDomainModel) = session.timeStart
}
