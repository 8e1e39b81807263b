package app.dates

import agenda.domain.AgendaDay
import com.quaderel.domain.event.model.EventDomainModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * The event date helpers under the name the meeting-suggestion mapper uses, on Joda-Time: instants
 * in an event's zone, its days as ISO dates, and the platform's date-time texts.
 */
object DateUtils {

    /** The instant [timestamp] (epoch millis) seen in the zone [timezone]. */
    @JvmStatic
    fun toDateTimeInZone(timezone: String, timestamp: Long): DateTime = DateTime(timestamp).withZone(DateTimeZone.forID(timezone))

    /** The date of [dateTime] as "yyyy-MM-dd", in its own zone. */
    @JvmStatic
    fun formatIsoDate(dateTime: DateTime): String = DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime)

    /** The event day's date of [dateTime] as "yyyy-MM-dd" in its own zone (the AgendaDay date). */
    @JvmStatic
    fun parseDateTimeToEventDayString(dateTime: DateTime): String = formatIsoDate(dateTime)

    /** The instant of a platform date-time text ("2030-06-10T07:00:00.000Z") in epoch millis. */
    @JvmStatic
    fun parseTimestamp(date: String): Long = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseMillis(date)

    /** Whether the instant [timestamp], seen in the event's zone, falls on the calendar date of [day]. */
    @JvmStatic
    fun isSameDayAndYear(day: AgendaDay, timestamp: Long, eventTimezone: String): Boolean =
        toDateTimeInZone(eventTimezone, timestamp).toLocalDate() == LocalDate.parse(day.date.take(10))

    /** The event's days, one a calendar day in its zone (the date helpers' getEventDays); [skipPastDays] drops the days gone by. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getEventDays(event: EventDomainModel, skipPastDays: Boolean): List<AgendaDay> =
        EventDateUtilsKt.getEventDays(event, skipPastDays) as List<AgendaDay>
}
