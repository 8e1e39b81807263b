/*
 * Stores the response to sent attendances and returns the ids to report as removed. It reads the
 * event's stored schedule ids, writes the response through an AgendaInsertTask built with 1 in a
 * transaction, and computes CollectionUtils.difference of those ids and every session id in the
 * response, with no component filter.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AgendaSessionInsertModel
import app.agenda.sync.AgendaInsertTask
import util.CollectionUtils

internal class SendSessionsAttendances1_1(val storage: AgendaStorage, val eventId: Int) : (AgendaSessionInsertModel) -> List<Int> {
    override fun invoke(agendaSessionInsertModel: AgendaSessionInsertModel): List<Int> {

        // Read before the insert so the comparison uses the earlier state.
        val sessionIdsInDatabase = storage.mySessionDao.getAll(eventId)
        storage.database.runInTransaction(
            AgendaInsertTask(
                storage,
                agendaSessionInsertModel,
                eventId,
                1
            )
        )

        val sessionIdsInResponse = mutableListOf<Int>()

        agendaSessionInsertModel.sessions.forEach {
            sessionIdsInResponse.add(it.id)
        }

        val removedSessionIds = CollectionUtils.difference(sessionIdsInDatabase, sessionIdsInResponse)

        // Drops the tickets of sessions no longer in the schedule.
        storage.sessionTicketDao.deleteTicketsForSessions(removedSessionIds)

        return removedSessionIds
    }
}
