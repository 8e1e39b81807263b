/*
 * Reads the event's schedule sessions from mySessionDao and maps them, together with the removed
 * ids given as input, into schedule updates through LoadMySchedule1_2_1.
 */
package com.quaderel.data.storage.agenda

import io.reactivex.Single
import myschedule.ScheduleUpdate as DomainModel

internal class LoadMySchedule1_2(val storage: AgendaStorage, val eventId: Int) : (List<Int>) -> Single<List<DomainModel>> {
    override fun invoke(removedMyScheduleSessionIds: List<Int>): Single<List<DomainModel>> {
        return storage.mySessionDao.getMyScheduleSessions(eventId)
            .map(LoadMySchedule1_2_1(storage, removedMyScheduleSessionIds))
    }
}
