package app.dates;

import agenda.domain.AgendaDay;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * The date helpers under the name and member names that the ticket, session and meeting screens
 * use; each hands on to {@link EventDateUtilsKt}.
 */
public final class EventDateUtils {

    /** The "dd MMM yyyy" date, as the days of an event are compared. */
    public static final DateTimeFormatter BASIC_DATE_FORMAT = EventDateUtilsKt.dateDefaultFormat;

    public static final DateTimeFormatter dateDefaultFormat = EventDateUtilsKt.dateDefaultFormat;

    public static final DateTimeFormatter dateTimeFormatter = EventDateUtilsKt.dateTimeFormatter;

    private EventDateUtils() {
    }

    /** The day is today or later in the event's zone (EventDateUtilsKt.isTodayOrLater). */
    public static boolean isUpcoming(AgendaDay day, String eventTimezone, boolean adjust) {
        return EventDateUtilsKt.isTodayOrLater(day, eventTimezone, adjust);
    }

    /** Today's day of the event, else its first day (EventDateUtilsKt.findDayOfEvent). */
    public static AgendaDay findInitialDay(List<AgendaDay> days, String eventTimezone, boolean adjust) {
        return EventDateUtilsKt.findDayOfEvent(days, eventTimezone, adjust);
    }

    /** The time of day in the event's zone (EventDateUtilsKt.formatTimeOfDay). */
    public static String formatTime(long timestamp, boolean is24HourFormat, String eventTimezone) {
        return EventDateUtilsKt.formatTimeOfDay(timestamp, is24HourFormat, eventTimezone);
    }

    public static String formatEventPeriod(long start, long end, boolean is24HourFormat, String eventTimezone) {
        return EventDateUtilsKt.formatEventPeriod(start, end, is24HourFormat, eventTimezone);
    }

    /** An ISO date-time read in the given zone (EventDateUtilsKt.parseDateTime). */
    public static DateTime parseDateInTimeZone(String date, String timeZone) {
        return EventDateUtilsKt.parseDateTime(date, timeZone);
    }

    public static String formatEventDateRange(String startDate, String endDate, String eventTimezone) {
        return EventDateUtilsKt.formatEventDateRange(startDate, endDate, eventTimezone);
    }

    public static String formatDateAndTime(long timestamp, boolean is24HourFormat, String eventTimezone) {
        return EventDateUtilsKt.formatDateAndTime(timestamp, is24HourFormat, eventTimezone);
    }
}
