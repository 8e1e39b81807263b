/*
 * Converts stored sessions with their full data into agenda domain models. The event timezone from
 * preferences and the device's 12/24-hour setting are read once per call and shared by every item,
 * and list order is kept.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel
import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import app.data.model.SessionWithFullDataDB

internal class GetMySessionsFromDB1(val storage: AgendaStorage) : (List<SessionWithFullDataDB>) -> List<AgendaSessionWithDataDomainModel> {
    override fun invoke(sessions: List<SessionWithFullDataDB>): List<AgendaSessionWithDataDomainModel> {
        // Throws when no current event timezone is stored, even if the session list is empty.
        val currentEventTimezone = storage.preferencesStorage.getCurrentEventTimezone()!!
        val is24HourFormat = DateFormat.is24HourFormat(storage.context)
        return sessions.map {
            DataModelMapper.toAgendaSessionWithDataDomainModel(it, is24HourFormat, currentEventTimezone)
        }
    }
}
