/*
 * Sends an event's attendance records to the REST API and turns the answer into schedule updates.
 * Each domain attendance is copied field by field into an AttendanceResponse;
 * SendSessionsAttendances1_1 then stores the returned sessions and yields the removed ids, and
 * SendSessionsAttendances1_2 reads the stored schedule to build the updates.
 */
package com.quaderel.data.storage.agenda

import com.quaderel.data.rest.model.agenda.AttendanceResponse
import com.quaderel.data.rest.model.agenda.AttendancesResponse
import domain.SessionAttendanceDomainModel
import io.reactivex.Single
import myschedule.ScheduleUpdate as DomainModel

internal class SendSessionsAttendances1(
    val eventId: Int,
    val storage: AgendaStorage,
    val attendances: List<SessionAttendanceDomainModel>
) : (List<Int>) -> Single<List<DomainModel>> {

    // Sends the attendances, saves the returned sessions, then emits the added and removed schedule entries.
    override fun invoke(speakerComponentIds: List<Int>): Single<List<DomainModel>> {
        return storage.restApi.sendAttendances(
            eventId,
            AttendancesResponse(attendances.map { AttendanceResponse(it.action, it.sessionId, it.timestamp) }),
            speakerComponentIds
        )
            .map(SendSessionsAttendances1_1(storage, eventId))
            .flatMap(SendSessionsAttendances1_2(storage, eventId))
    }
}
