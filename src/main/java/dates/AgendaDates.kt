package dates

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

// The agenda's clock times (the same rule as app.dates.EventDateUtilsKt.formatTimeOfDay).

private val time24HFormat = DateTimeFormat.forPattern("HH:mm")
private val time12HFormat = DateTimeFormat.forPattern("hh:mm a")

/**
 * The time of day of an instant (epoch millis) in the event's zone (an id such as
 * "Europe/Warsaw"), upper case: "09:30" with the 24-hour clock, else "09:30 AM".
 */
fun formatTimeOfDay(timestamp: Long, is24HourFormat: Boolean, eventTimezone: String): String {
    val time = DateTime(timestamp).withZone(DateTimeZone.forID(eventTimezone))
    return (if (is24HourFormat) time24HFormat else time12HFormat).print(time).uppercase()
}
