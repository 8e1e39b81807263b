/*
 * Builds the list of schedule updates: one added entry per stored schedule session, mapped with
 * the event timezone and the 12/24-hour setting, followed by one removed entry per id given at
 * construction. Added entries always come before removed ones, each group in input order.
 */
package com.quaderel.data.storage.agenda

import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import app.data.model.SessionWithFullDataDB
import myschedule.ScheduleUpdate as DomainModel
import myschedule.ScheduleUpdateAdded
import myschedule.ScheduleUpdateRemoved

internal class LoadMySchedule1_2_1(val storage: AgendaStorage, val removedSessionIds: List<Int>) : (List<SessionWithFullDataDB>) -> List<DomainModel> {

    override fun invoke(myScheduleSessions: List<SessionWithFullDataDB>): MutableList<DomainModel> {

        // Throws when no event timezone is stored, even if both lists are empty.
        val currentEventTimezoneId = storage.preferencesStorage.getCurrentEventTimezone()!!

        val allModels = mutableListOf<DomainModel>()

        // The hour format is read again for each session, not once.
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
