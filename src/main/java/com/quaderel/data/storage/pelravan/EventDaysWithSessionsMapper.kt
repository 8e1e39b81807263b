/*
 * Builds an event's agenda days from its start and end times, both read in the event's timezone,
 * with the same steps as AcceptedMeetingDaysMapper.
 */
package com.quaderel.data.storage.pelravan

import agenda.domain.AgendaDay
import app.dates.DateUtils
import com.quaderel.data.database.model.event.EventWithTags

internal object EventDaysWithSessionsMapper: (EventWithTags) -> List<AgendaDay> {

    override operator fun invoke(eventWithTags: EventWithTags): List<AgendaDay> {

        val eventDb = eventWithTags.event
        val timezoneId = eventDb.timezone
        val startDate = DateUtils.toDateTimeInZone(timezoneId, eventDb.startTime)
        val endDate = DateUtils.toDateTimeInZone(timezoneId, eventDb.endTime)
        val days = mutableListOf<AgendaDay>()
        var currentDate = startDate

        // Each pass adds an AgendaDay with the G() value as id and the DateUtils day string as
        // label; if the first check fails, no days are returned.
        while (currentDate.u(endDate)) {
            val currentDayId = currentDate.G()
            val currentDateDay = DateUtils.parseDateTimeToEventDayString(currentDate)
            days.add(AgendaDay(currentDayId, currentDateDay))

            currentDate = currentDate.N()
        }

        return days
    }

}
