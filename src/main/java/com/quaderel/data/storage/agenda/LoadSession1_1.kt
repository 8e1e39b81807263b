/*
 * Writes a single-session response to the database by running an AgendaInsertTask, built with the
 * response, the session id and 0, in one transaction.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AgendaSessionInsertModel
import app.agenda.sync.AgendaInsertTask

internal class LoadSession1_1(val storage: AgendaStorage, val sessionId: Int) : (AgendaSessionInsertModel) -> Unit {
    override fun invoke(agendaSessionInsertModel: AgendaSessionInsertModel) {
        storage.database.runInTransaction(
            AgendaInsertTask(storage, agendaSessionInsertModel, sessionId, 0)
        )
    }
}
