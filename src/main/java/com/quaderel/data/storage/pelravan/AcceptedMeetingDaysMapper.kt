/*
 * Builds an event's agenda days from its start and end times, both read in the event's own
 * timezone, adding one AgendaDay per loop pass.
 */
package com.quaderel.data.storage.pelravan

import agenda.domain.AgendaDay
import app.dates.DateUtils
import com.quaderel.data.database.model.event.EventWithTags

internal object AcceptedMeetingDaysMapper: (EventWithTags) -> List<AgendaDay> {

    override operator fun invoke(eventWithTags: EventWithTags): List<AgendaDay> {

        val eventDb = eventWithTags.event
        val timezoneId = eventDb.timezone
        val startDate = DateUtils.toDateTimeInZone(timezoneId, eventDb.startTime)
        val endDate = DateUtils.toDateTimeInZone(timezoneId, eventDb.endTime)
        val days = mutableListOf<AgendaDay>()
        var currentDate = startDate

        // Each pass adds a day with the current date's G() value as id and the DateUtils day
        // string as label; if the first check fails, the list stays empty.
        while (currentDate.u(endDate)) {
            val currentDayId = currentDate.G()
            val currentDateDay = DateUtils.parseDateTimeToEventDayString(currentDate)
            days.add(AgendaDay(currentDayId, currentDateDay))

            currentDate = currentDate.N()
        }

        return days
    }

}
