@file:JvmName("EventDateExtensionsKt")

package app.dates

import org.joda.time.format.DateTimeFormatter
import relativetime.RelativeTime

// The date helpers of EventDateUtilsKt as the Kotlin files call them (top-level and extension
// functions), handing on to it.

/** The ISO date-time format of the platform ("2030-06-10T07:00:00.000Z"). */
val dateTimeFormatter: DateTimeFormatter
    get() = EventDateUtilsKt.dateTimeFormatter

/** How long ago this instant (epoch millis) was: EventDateUtilsKt.toRelativeTime. */
fun Long.toRelativeTime(): RelativeTime = EventDateUtilsKt.toRelativeTime(this)

/** The instant of this date-time text read with the given formatter, in epoch millis. */
fun String.parseTimestamp(formatter: DateTimeFormatter): Long = formatter.parseDateTime(this).millis

/** An instant printed as an ISO date-time in the device's zone: EventDateUtilsKt.formatDateTime. */
fun formatDateTime(timestamp: Long): String = EventDateUtilsKt.formatDateTime(timestamp)
