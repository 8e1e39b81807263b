/*
 * Reads the event's stored schedule sessions and pairs them with the removed ids received as
 * input, mapping both into schedule updates through SendSessionsAttendances1_2_1.
 */
package com.quaderel.data.storage.agenda

import io.reactivex.Single
import myschedule.ScheduleUpdate as DomainModel

internal class SendSessionsAttendances1_2(val storage: AgendaStorage, val eventId: Int) : (List<Int>) -> Single<List<DomainModel>> {
    override fun invoke(removedMyScheduleSessionIds: List<Int>): Single<List<DomainModel>> {
        return storage.mySessionDao.getMyScheduleSessions(eventId)
            .map(SendSessionsAttendances1_2_1(storage, removedMyScheduleSessionIds))
    }
}
