/*
 * Converts nested stored sessions into agenda domain models, one per input and in the same order,
 * with the event timezone and 12/24-hour flag read once per call.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel
import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import app.data.model.SessionWithFullDataDB

internal class ObserveNestedSessions1(val storage: AgendaStorage) : (List<SessionWithFullDataDB>) -> List<AgendaSessionWithDataDomainModel> {
    override fun invoke(sessions: List<SessionWithFullDataDB>): List<AgendaSessionWithDataDomainModel> {
        // Throws if preferences hold no current event timezone, even for an empty input.
        val currentEventTimezone = storage.preferencesStorage.getCurrentEventTimezone()!!
        val is24HourFormat = DateFormat.is24HourFormat(storage.context)
        return sessions.map {
            DataModelMapper.toAgendaSessionWithDataDomainModel(it, is24HourFormat, currentEventTimezone)
        }
    }
}
