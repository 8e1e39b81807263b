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
