/*
 * Stores the sessions of a schedule response and works out which stored schedule ids to report as
 * removed. Only sessions whose agenda component id is among the event's agenda components are
 * kept; the response's event days are upserted, then the kept sessions inside a transaction. The
 * result is CollectionUtils.difference of the ids read before the upsert and the kept ids, which
 * the next step turns into removed entries.
 */
package com.quaderel.data.storage.agenda

import app.data.model.AgendaSessionInsertModel
import app.data.model.SessionDB
import app.agenda.sync.SessionUpsertTask
import util.CollectionUtils

internal class LoadMySchedule1_1(val storage: AgendaStorage, val eventId: Int) : (AgendaSessionInsertModel) -> List<Int> {
    override fun invoke(agendaSessionInsertModel: AgendaSessionInsertModel): List<Int> {

        val componentIds = storage.componentDao.getAgendaComponentIds(eventId)

        val filteredSessions = mutableListOf<SessionDB>()

        agendaSessionInsertModel.sessions.forEach {
            if (componentIds.contains(it.agendaComponentId))
                filteredSessions.add(it)
        }

        // Read before the write so it holds the schedule ids as they were.
        val sessionIdsInDatabase = storage.mySessionDao.getAll(eventId)
        // The sessions' days first: the stored schedule's readers take each session with its day.
        storage.eventDayDao.upsertAll(agendaSessionInsertModel.eventDays)
        storage.database.runInTransaction(
            SessionUpsertTask(
                storage, filteredSessions, eventId, 0
            )
        )

        val sessionIdsInResponse = mutableListOf<Int>()

        filteredSessions.forEach {
            sessionIdsInResponse.add(it.id)
        }

        return CollectionUtils.difference(sessionIdsInDatabase, sessionIdsInResponse)
    }

}
