package dates

import app.dates.EventDateUtils

/** A time of day in the event's timezone, in the 12 or 24 hour form (EventDateUtils.formatTime under the meeting screen's name). */
fun timeToStringTimeFormat(timestamp: Long, is24HourFormat: Boolean, timezone: String): String =
    EventDateUtils.formatTime(timestamp, is24HourFormat, timezone)
