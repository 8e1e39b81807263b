@file:JvmName("EventDateUtilsKt")

package dates

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

// The platform's dates as the REST layer reads and writes them (the same rules as
// app.dates.EventDateUtilsKt): ISO-8601 date-times such as "2030-06-10T07:00:00.000Z".

private val isoPrinter: DateTimeFormatter = ISODateTimeFormat.dateTime()
private val isoParser: DateTimeFormatter = ISODateTimeFormat.dateTimeParser().withOffsetParsed()

/** The instant of an ISO date-time string, in epoch milliseconds. */
fun parseTimestamp(date: String): Long = isoParser.parseDateTime(date).millis

/** The instant of this ISO date-time string, in epoch milliseconds. */
fun String.timestamp(): Long = parseTimestamp(this)

/** An ISO date-time string read as a date-time in the given zone (an id such as "Europe/Warsaw"). */
fun parseDateTime(date: String, timeZone: String): DateTime =
    isoParser.parseDateTime(date).withZone(DateTimeZone.forID(timeZone))

/** An instant printed as an ISO date-time in the device's zone, as the platform takes it in bodies. */
fun formatDateTime(timestamp: Long): String =
    DateTime(timestamp).withZone(DateTimeZone.getDefault()).toString(isoPrinter)

private val dateDefaultFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd MMM yyyy")
private val daysFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd")
private val daysWithShorthandMonthFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd MMM")
private val dateDefaultNumericFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")

/**
 * An event's dates for its card, in the event's zone, upper case: one day prints once
 * ("10 JUN 2030"); within one month the month and year print at the end only ("10 - 12 JUN 2030");
 * within one year the year does ("30 MAY - 02 JUN 2030"); else both dates in full numbers
 * ("30/12/2030 - 02/01/2031").
 */
fun formatEventDateRange(startDateString: String, endDateString: String, timezone: String): String {
    val zone = DateTimeZone.forID(timezone)
    val start = isoParser.parseDateTime(startDateString).withZone(zone)
    val end = isoParser.parseDateTime(endDateString).withZone(zone)
    if (Days.daysBetween(start.toLocalDate(), end.toLocalDate()).days == 0) {
        return dateDefaultFormat.print(end).uppercase()
    }
    val sameYear = start.year == end.year
    return when {
        sameYear && start.monthOfYear == end.monthOfYear ->
            joinRange(daysFormat.print(start), dateDefaultFormat.print(end))
        sameYear -> joinRange(daysWithShorthandMonthFormat.print(start), dateDefaultFormat.print(end))
        else -> joinRange(dateDefaultNumericFormat.print(start), dateDefaultNumericFormat.print(end))
    }
}

private fun joinRange(start: String, end: String): String = "$start - $end".uppercase()
