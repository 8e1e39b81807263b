/*
 * Same extraction as AgendaSessionDateStartTimestamp: a session's dateStartTimestamp returned as
 * Any?.
 */
package com.quaderel.app.ui

import agenda.domain.AgendaSessionDomainModel

internal object HourSessionDateStartTimestamp : Function1<AgendaSessionDomainModel, Any?> {
    override fun invoke(session: AgendaSessionDomainModel): Any? {
        return session.dateStartTimestamp
    }
}
