/*
 * Builds the schedule update list after attendances were sent: an added entry for each stored
 * schedule session, mapped with the event timezone and 12/24-hour setting, then a removed entry
 * for each id given at construction. Added entries always precede removed ones, each group keeping
 * input order.
 */
package com.quaderel.data.storage.agenda

import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import app.data.model.SessionWithFullDataDB
import myschedule.ScheduleUpdate as DomainModel
import myschedule.ScheduleUpdateAdded
import myschedule.ScheduleUpdateRemoved

internal class SendSessionsAttendances1_2_1(val storage: AgendaStorage, val removedSessionIds: List<Int>) : (List<SessionWithFullDataDB>) -> List<DomainModel> {

    override fun invoke(myScheduleSessions: List<SessionWithFullDataDB>): MutableList<DomainModel> {

        // Throws if no event timezone is stored, even when both lists are empty.
        val currentEventTimezoneId = storage.preferencesStorage.getCurrentEventTimezone()!!

        val allModels = mutableListOf<DomainModel>()

        // The 12/24-hour setting is queried once per session here.
        val addedUpdateModels: MutableList<DomainModel> = myScheduleSessions.map {
            ScheduleUpdateAdded(
                DataModelMapper.toAgendaSessionWithDataDomainModel(
                    it, DateFormat.is24HourFormat(storage.context), currentEventTimezoneId
                )
            )
        }.toMutableList()

        allModels.addAll(addedUpdateModels)

        val removedUpdateModels: List<DomainModel> = removedSessionIds.map {
            ScheduleUpdateRemoved(it)
        }

        allModels.addAll(removedUpdateModels)

        return allModels
    }

}
