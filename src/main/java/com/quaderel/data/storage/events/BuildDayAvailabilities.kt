/*
 * Builds one DayAvailability per event day, in the order of days, from the unavailabilities whose
 * start falls on that day, copying id, start and end into time slots.
 */
package com.quaderel.data.storage.events

import bp.AvailabilityTimeSlot
import bp.DayAvailability
import app.dates.DateUtils
import org.joda.time.DateTime
import org.joda.time.Days
import qi.Event
import qi.EventDay
import qi.Unavailability
import agenda.domain.AgendaDay

internal class BuildDayAvailabilities(
    private val days: List<EventDay>,
    private val event: Event
) : (List<Unavailability>) -> List<DayAvailability>? {
    override fun invoke(unavailabilities: List<Unavailability>): List<DayAvailability> {
        val timeZone = event.timezone
        return days.map { day ->
            // keep the unavailabilities that start on this day in the event's time zone
            val dayUnavailabilities = unavailabilities.filter {
                // Zero days apart means the same date: a 23:30 UTC start in a UTC+2 event is 01:30
                // on the next date, so it joins that day; starts on no listed day are dropped.
                Days.daysBetween(
                    DateTime(day.date).toLocalDate(),
                    DateUtils.toDateTimeInZone(timeZone, it.start).toLocalDate()
                ).days == 0
            }
            val timeSlots = dayUnavailabilities.map {
                AvailabilityTimeSlot(
                    id = it.id,
                    start = it.start,
                    end = it.end
                )
            }
            // A day with no matching unavailability still gets an entry, with an empty slot list.
            DayAvailability(
                day = AgendaDay(day.id, day.date),
                timeSlots = timeSlots
            )
        }
    }
}
