package dates

import agenda.domain.AgendaDay
import app.dates.EventDateUtilsKt

/** The first of [days] that is today or later in the event's time zone, else the last day. */
fun findTodayOrNextDay(days: List<AgendaDay>, eventTimezone: String): AgendaDay =
    EventDateUtilsKt.findTodayOrNextDay(ArrayList(days), eventTimezone)

/** The same, as the general schedule's days step calls it on its days. */
@JvmName("findTodayOrNextDayOf")
fun List<AgendaDay>.findTodayOrNextDay(eventTimezone: String): AgendaDay = findTodayOrNextDay(this, eventTimezone)
