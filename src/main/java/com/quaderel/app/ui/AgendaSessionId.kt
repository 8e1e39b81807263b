/*
 * Singleton function object mapping an AgendaSessionDomainModel to its id, typed as Any?.
 */
package com.quaderel.app.ui

import agenda.domain.AgendaSessionDomainModel

internal object AgendaSessionId : Function1<AgendaSessionDomainModel, Any?> {
    override fun invoke(session: AgendaSessionDomainModel): Any? {
        return session.id
    }
}
