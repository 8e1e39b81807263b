/*
 * Returns a session's order as Any?, identical in effect to AgendaSessionOrder.
 */
package com.quaderel.app.ui

import agenda.domain.AgendaSessionDomainModel

internal object HourSessionOrder : Function1<AgendaSessionDomainModel, Any?> {
    override fun invoke(session: AgendaSessionDomainModel): Any? {
        return session.order
    }
}
