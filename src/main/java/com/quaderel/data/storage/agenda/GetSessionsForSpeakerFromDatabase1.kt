/*
 * Maps stored sessions into agenda domain models in input order. The stored event timezone and the
 * device's 12/24-hour setting are read once per call and applied to every session.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel
import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import app.data.model.SessionWithFullDataDB

internal class GetSessionsForSpeakerFromDatabase1(val storage: AgendaStorage) : (List<SessionWithFullDataDB>) -> List<AgendaSessionWithDataDomainModel> {
    override fun invoke(sessions: List<SessionWithFullDataDB>): List<AgendaSessionWithDataDomainModel> {
        // Throws when preferences hold no current event timezone, even for an empty list.
        val currentEventTimezone = storage.preferencesStorage.getCurrentEventTimezone()!!
        val is24HourFormat = DateFormat.is24HourFormat(storage.context)
        return sessions.map {
            DataModelMapper.toAgendaSessionWithDataDomainModel(it, is24HourFormat, currentEventTimezone)
        }
    }
}
