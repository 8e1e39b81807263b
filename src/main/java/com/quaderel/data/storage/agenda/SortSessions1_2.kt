/*
 * Supplies a session's end time, possibly null, as the second sort key.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel

internal class SortSessions1_2 : (AgendaSessionWithDataDomainModel) -> Long? {
    override fun invoke(session: AgendaSessionWithDataDomainModel) = session.timeEnd
}
