package dates

import app.dates.EventDateUtilsKt

/**
 * A period "date, start - end" in the event's time zone ([dateFormatExtended] is the zone id the
 * callers hand on), with 24-hour or 12-hour times: app.dates' formatEventPeriod under its
 * Kotlin parameter names.
 */
fun formatEventPeriod(startDate: Long, endDate: Long, is24HourFormat: Boolean, dateFormatExtended: String): String =
    EventDateUtilsKt.formatEventPeriod(startDate, endDate, is24HourFormat, dateFormatExtended)

/** The hour of a formatted session time with its minutes set to zero (the hour header). */
fun withZeroMinutes(formattedSessionTime: String): String = EventDateUtilsKt.withZeroMinutes(formattedSessionTime)
