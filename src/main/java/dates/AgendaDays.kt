package dates

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

// The agenda's day cells (the same patterns as app.dates.EventDateUtilsKt: "E", "dd", "MMM"). A day's
// date is "yyyy-MM-dd", read as a local date, so no time zone shifts it to another day.

/** The short day name of a day ("Mon"). */
fun dayNameFormat(date: String): String = DateTimeFormat.forPattern("E").print(LocalDateTime(date))

/** The day of the month, two digits ("07"). */
fun daysFormat(date: String): String = DateTimeFormat.forPattern("dd").print(LocalDateTime(date))

/** The short month name, upper case ("DEC"). */
fun getMonthName(date: String): String =
    DateTimeFormat.forPattern("MMM").print(LocalDateTime(date)).uppercase(Locale.getDefault())

/**
 * The day of [days] that is today in the event's zone ([eventTimezoneName], an id such as
 * "Europe/Warsaw"). When no day is today: with [orNearest] the first day still to come, or the
 * last day once all have passed; without it null.
 */
fun findDayOfEvent(
    days: List<com.quaderel.domain.agenda.EventDayDomainModel>,
    eventTimezoneName: String,
    orNearest: Boolean
): com.quaderel.domain.agenda.EventDayDomainModel? {
    val today = org.joda.time.LocalDate.now(org.joda.time.DateTimeZone.forID(eventTimezoneName))
    days.firstOrNull { org.joda.time.LocalDate(LocalDateTime(it.date)) == today }?.let { return it }
    if (!orNearest) return null
    return days.firstOrNull { !org.joda.time.LocalDate(LocalDateTime(it.date)).isBefore(today) } ?: days.lastOrNull()
}
