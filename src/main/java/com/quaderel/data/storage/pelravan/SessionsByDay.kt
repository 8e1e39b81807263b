/*
 * Splits time slots whose start and end fall apart in the current event's timezone into two slots
 * and keeps the others whole, returning a new list in input order.
 */
package com.quaderel.data.storage.pelravan

import agenda.domain.AgendaDay
import app.dates.DateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timeslots.TimeSlot

internal class SessionsByDay(
    private val storage: PelraVanStorage
): (List<TimeSlot>) -> List<TimeSlot> {

    override operator fun invoke(sessions: List<TimeSlot>): List<TimeSlot> {

        // A current event timezone must be stored; if it is null, !! throws before any slot is
        // handled.
        val timezone = storage.preferencesStorage.getCurrentEventTimezone()!!

        val newList = mutableListOf<TimeSlot>()
        sessions.forEach {
            val startTime = DateTime(it.startTime).S(DateTimeZone.forID(timezone))
            val endTime = DateTime(it.endTime).S(DateTimeZone.forID(timezone))

            // A slot is added unchanged when its zoned start and end give equal F() values.
            if (startTime.F() == endTime.F()) {
                newList.add(it)
            } else {
                // a slot that runs past midnight is split into a part for each day
                val midnight = startTime.P(23).R(59)
                // The first part keeps the slot's id, start and day, and only its end time is
                // replaced.
                newList.add(
                    it.copy(
                        endTime = midnight.a
                    )
                )

                // The second part starts at the beginning of the next day and keeps the original end.
                val nextDayStart = midnight.Q(midnight.c.Q().b(1, midnight.a)).P(0).R(0).a

                // The second part also takes its day date from the zoned end time while the day id
                // stays the same. A slot spanning more than two days still yields only two parts.
                newList.add(
                    it.copy(
                        startTime = nextDayStart,
                        day = AgendaDay(
                            id = it.day.id,
                            date = DateUtils.parseDateTimeToEventDayString(endTime)
                        )
                    )
                )
            }
        }

        return newList
    }

}
