/*
 * Converts stored sessions into agenda domain models using the stored event timezone and the
 * device's 12/24-hour setting, read once per call.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel
import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import app.data.model.SessionWithFullDataDB

internal class ObserveMySessions1(val storage: AgendaStorage) : (List<SessionWithFullDataDB>) -> List<AgendaSessionWithDataDomainModel> {
    override fun invoke(sessions: List<SessionWithFullDataDB>): List<AgendaSessionWithDataDomainModel> {
        val currentEventTimezone = storage.preferencesStorage.getCurrentEventTimezone()
        // Without a stored event timezone the result is an empty list whatever the input holds, so
        // this mapper does not throw where the others in this package do.
        return if (currentEventTimezone != null) {
            val is24HourFormat = DateFormat.is24HourFormat(storage.context)
            sessions.map {
                DataModelMapper.toAgendaSessionWithDataDomainModel(it, is24HourFormat, currentEventTimezone)
            }
        } else emptyList()
    }
}
