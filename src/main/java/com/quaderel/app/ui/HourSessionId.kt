/*
 * Returns an AgendaSessionDomainModel's id as Any?, matching AgendaSessionId's behaviour exactly.
 */
package com.quaderel.app.ui

import agenda.domain.AgendaSessionDomainModel

internal object HourSessionId : Function1<AgendaSessionDomainModel, Any?> {
    override fun invoke(session: AgendaSessionDomainModel): Any? {
        return session.id
    }
}
