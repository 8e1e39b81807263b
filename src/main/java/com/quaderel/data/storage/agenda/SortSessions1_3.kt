/*
 * Supplies a session's name, possibly null, as the last sort key, compared case-sensitively.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel

internal class SortSessions1_3 : (AgendaSessionWithDataDomainModel) -> String? {
    override fun invoke(session: AgendaSessionWithDataDomainModel) = session.name
}
