/*
 * Returns a session's order value through a stateless Function1 singleton typed as Any?.
 */
package com.quaderel.app.ui

import agenda.domain.AgendaSessionDomainModel

internal object AgendaSessionOrder : Function1<AgendaSessionDomainModel, Any?> {
    override fun invoke(session: AgendaSessionDomainModel): Any? {
        return session.order
    }
}
