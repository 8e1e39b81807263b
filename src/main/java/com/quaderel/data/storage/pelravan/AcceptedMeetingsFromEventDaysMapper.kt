/*
 * Maps the stored event to its domain model and returns the days DateUtils.getEventDays gives for
 * it, with the in-between flag set to false.
 */
package com.quaderel.data.storage.pelravan

import agenda.domain.AgendaDay
import com.quaderel.data.mapper.DataModelMapper
import app.dates.DateUtils
import com.quaderel.data.database.model.event.EventWithTags

internal object AcceptedMeetingsFromEventDaysMapper: (EventWithTags) -> List<AgendaDay> {

    override operator fun invoke(eventWithTags: EventWithTags): List<AgendaDay> {

        val event = DataModelMapper.toEventDomainModel(eventWithTags.event)
        val daysInbetween = false

        return DateUtils.getEventDays(event, daysInbetween)
    }

}
