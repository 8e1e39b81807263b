/*
 * Stateless singleton function returning a session's dateStartTimestamp, typed loosely as Any? for
 * callers.
 */
package com.quaderel.app.ui

import agenda.domain.AgendaSessionDomainModel

internal object AgendaSessionDateStartTimestamp : Function1<AgendaSessionDomainModel, Any?> {
    override fun invoke(session: AgendaSessionDomainModel): Any? {
        return session.dateStartTimestamp
    }
}
