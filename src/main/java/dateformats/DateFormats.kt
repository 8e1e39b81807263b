package dateformats

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date-and-time format of a notification's details: day, month, year and the time of day. */
object NotificationDateTimeFormatter

val dateTimeFormatter: NotificationDateTimeFormatter
    get() = NotificationDateTimeFormatter

/**
 * The instant (epoch millis) in the device's zone: "14.12.2026 08:20", or with the 12-hour clock
 * "14.12.2026 8:20 AM".
 */
fun NotificationDateTimeFormatter.toString(timestamp: Long, is24HourFormat: Boolean): String {
    val pattern = if (is24HourFormat) "dd.MM.yyyy HH:mm" else "dd.MM.yyyy h:mm a"
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
}
