/*
 * Converts one stored session into an agenda domain model using the stored event timezone and the
 * device's 12/24-hour setting.
 */
package com.quaderel.data.storage.agenda

import agenda.domain.AgendaSessionDomainModel as AgendaSessionWithDataDomainModel
import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import app.data.model.SessionWithFullDataDB

internal class ObserveSession2(val storage: AgendaStorage) : (SessionWithFullDataDB) -> AgendaSessionWithDataDomainModel {
    override fun invoke(session: SessionWithFullDataDB): AgendaSessionWithDataDomainModel {
        // Throws when no current event timezone is stored.
        val currentEventTimezone = storage.preferencesStorage.getCurrentEventTimezone()!!
        val is24HourFormat = DateFormat.is24HourFormat(storage.context)
        return DataModelMapper.toAgendaSessionWithDataDomainModel(session, is24HourFormat, currentEventTimezone)
    }
}
