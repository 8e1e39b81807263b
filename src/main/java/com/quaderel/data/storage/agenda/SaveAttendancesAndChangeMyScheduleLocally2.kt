/*
 * Turns each attendance of the update given at construction into a schedule update, in the same
 * order, ignoring its Unit input. An "insert" action loads that session from sessionDao and maps
 * it to an added entry; a "delete" action yields a removed entry holding only the session id.
 */
package com.quaderel.data.storage.agenda

import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import myschedule.SessionAttendancesUpdate
import myschedule.ScheduleUpdate as DomainModel
import myschedule.ScheduleUpdateAdded
import myschedule.ScheduleUpdateRemoved

internal class SaveAttendancesAndChangeMyScheduleLocally2(val storage: AgendaStorage, val attendanceUpdate: SessionAttendancesUpdate): (Unit) -> List<DomainModel> {
    override fun invoke(it: Unit): List<DomainModel> {

        // Read even when every action is a delete; throws if none is stored.
        val currentEventTimezone = storage.preferencesStorage.getCurrentEventTimezone()!!

        return attendanceUpdate.attendances.map {
            // Any other action throws IllegalStateException, failing the whole mapping.
            when (it.action) {
                "insert" -> {
                    ScheduleUpdateAdded(
                        DataModelMapper.toAgendaSessionWithDataDomainModel(
                            storage.sessionDao.getSpecificSession(it.sessionId),
                            DateFormat.is24HourFormat(storage.context),
                            currentEventTimezone
                        )
                    )
                }
                "delete" -> {
                    ScheduleUpdateRemoved(it.sessionId)
                }
                else -> throw IllegalStateException("Illegal action type for SessionAttendanceDomainModel")
            }
        }
    }
}
