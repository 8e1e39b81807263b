@file:JvmName("DayRangesKt")

package dates

import agenda.domain.AgendaDay
import app.dates.EventDateUtilsKt

// The day-range helpers of app.dates.EventDateUtilsKt as the Kotlin files call them.

/** The start and end (start + 24 h, epoch millis) of an event day in the event's zone. */
fun getDayBounds(day: AgendaDay, eventTimezone: String): Pair<Long, Long> =
    EventDateUtilsKt.getDayBounds(day, eventTimezone)

/** Whether [value] lies within the range, both ends included. */
fun isInRange(value: Long, range: Pair<Long, Long>): Boolean = EventDateUtilsKt.isInRange(value, range)

/** Whether the two ranges share at least one instant (ends included). */
fun overlaps(first: Pair<Long, Long>, second: Pair<Long, Long>): Boolean = EventDateUtilsKt.overlaps(first, second)
