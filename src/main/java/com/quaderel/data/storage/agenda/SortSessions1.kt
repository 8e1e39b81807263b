/*
 * Sorts sessions by start time, then end time, then name; compareBy places null keys first, and
 * sortedWith is stable, so full ties keep input order.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel

internal class SortSessions1 : (List<AgendaSessionWithDataDomainModel>) -> List<AgendaSessionWithDataDomainModel> {
    override fun invoke(sessions: List<AgendaSessionWithDataDomainModel>) = sessions.sortedWith(
        compareBy(
            SortSessions1_1(),
            SortSessions1_2(),
            SortSessions1_3())
    )
}
