/*
 * Formats, parses and compares event dates with Joda-Time. Most helpers turn an epoch-millisecond
 * timestamp into a DateTime in the zone named by an event's timezone ID, print it with one of the
 * shared static formatters and upper-case the text. toRelativeTime maps elapsed time onto the
 * RelativeTime values in this package, and getEventDays builds the AgendaDay list that
 * findDayOfEvent, findTodayOrNextDay, isToday and getDayBounds later search and measure. The only
 * shared state is the immutable formatter fields. An unknown zone ID makes DateTimeZone.forID
 * throw IllegalArgumentException.
 */
package app.dates;

import agenda.domain.AgendaDay;

import com.quaderel.domain.event.model.EventDomainModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDateTime;
import org.joda.time.base.BaseDateTime;
import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import relativetime.RelativeTime;

public abstract class EventDateUtilsKt {

    /**
     * Full ISO-8601 date-time with milliseconds and offset. Every event date string here is parsed
     * with it, and every ISO output is printed with it.
     */
    public static final DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTime();

    /** The platform's date-time formatter under the name the business-matching combiners read. */
    public static final DateTimeFormatter formatter = dateTimeFormatter;

    /** The same under the name the ticket list reads. */
    public static final DateTimeFormatter dateFormatter = dateTimeFormatter;

    /**
     * Day, short month and year. Besides display text, isToday and isTodayOrLater use it as the
     * comparison key, so two date-times count as the same day exactly when they print identically
     * here.
     */
    public static final DateTimeFormatter dateDefaultFormat = DateTimeFormat.forPattern("dd MMM yyyy");

    static {
        DateTimeFormat.forPattern("yyyy-MM-dd");
    }

    /**
     * Day plus full month name, used as the date prefix in formatEventPeriod.
     */
    public static final DateTimeFormatter longDayMonthFormat = DateTimeFormat.forPattern("dd MMMM");

    public static final DateTimeFormatter daysWithShorthandMonthFormat = DateTimeFormat.forPattern("dd MMM");

    /**
     * Numeric form that formatEventDateRange falls back to when the start and end years differ.
     */
    public static final DateTimeFormatter dateDefaultNumericFormat = DateTimeFormat.forPattern("dd/MM/yyyy");

    public static final DateTimeFormatter monthNameFormat = DateTimeFormat.forPattern("MMM");

    public static final DateTimeFormatter dayNameFormat = DateTimeFormat.forPattern("E");

    /**
     * 12-hour clock with an am/pm marker. formatTimeOfDay upper-cases its output.
     */
    public static final DateTimeFormatter time12HFormat = DateTimeFormat.forPattern("hh:mm a");

    public static final DateTimeFormatter time24HFormat = DateTimeFormat.forPattern("HH:mm");

    public static final DateTimeFormatter daysFormat = DateTimeFormat.forPattern("dd");

    /**
     * Both ranges are inclusive, so ranges that only touch count as overlapping: (10, 20) and (20,
     * 30) give true because 20 lies in both. Checking the endpoints of each pair against the other
     * also catches containment, as in (0, 100) and (10, 20).
     */
    public static boolean overlaps(Pair<Long, Long> pair, Pair<Long, Long> pair2) {
        return isInRange(pair.getFirst().longValue(), pair2) || isInRange(pair.getSecond().longValue(), pair2) || isInRange(pair2.getFirst().longValue(), pair) || isInRange(pair2.getSecond().longValue(), pair);
    }

    /**
     * Parses both ISO strings and shifts them into the event zone, so the day, month and year
     * tests below use the event's calendar rather than the device's. The output shortens shared
     * parts: the same day prints one date, the same month and year prints "03 - 05 MMM yyyy", and
     * the same year prints "28 MMM - 02 MMM yyyy".
     */
    public static String formatEventDateRange(String startDate, String endDate, String eventTimezone) {
        String joinRange;
        qr.b_2.i(startDate, "startDate");
        qr.b_2.i(endDate, "endDate");
        qr.b_2.i(eventTimezone, "eventTimezone");
        DateTimeFormatter formatter = dateTimeFormatter;
        DateTime startDateWithZone = formatter.parseDateTime(startDate).toDateTime(DateTimeZone.forID(eventTimezone));
        DateTime endDateWithZone = formatter.parseDateTime(endDate).toDateTime(DateTimeZone.forID(eventTimezone));
        Days days = Days.ZERO;
        // Zero days between the calendar dates in the event's zone means the same calendar day.
        if (Days.daysBetween(startDateWithZone.toLocalDate(), endDateWithZone.toLocalDate()).getDays() == 0) {
            String upperCase = dateDefaultFormat.print(endDateWithZone).toUpperCase();
            qr.b_2.h(upperCase, "this as java.lang.String).toUpperCase()");
            return upperCase;
        }
        // Both month and year must match; the same month in different years drops through to the
        // numeric branch.
        if (startDateWithZone.getMonthOfYear() == endDateWithZone.getMonthOfYear() && startDateWithZone.getYear() == endDateWithZone.getYear()) {
            joinRange = joinRange(daysFormat.print(startDateWithZone), dateDefaultFormat.print(endDateWithZone));
        } else if (startDateWithZone.getMonthOfYear() != endDateWithZone.getMonthOfYear() && startDateWithZone.getYear() == endDateWithZone.getYear()) {
            joinRange = joinRange(daysWithShorthandMonthFormat.print(startDateWithZone), dateDefaultFormat.print(endDateWithZone));
        } else {
            DateTimeFormatter numericFormat = dateDefaultNumericFormat;
            joinRange = joinRange(numericFormat.print(startDateWithZone), numericFormat.print(endDateWithZone));
        }
        return joinRange;
    }

    /**
     * Measures the time from the timestamp to now in the device's default zone and picks the
     * coarsest fitting label. One minute or less gives JustNow, under an hour gives MinutesAgo,
     * under 1440 minutes (one day) gives HoursAgo, and anything older gives a printed date.
     */
    public static RelativeTime toRelativeTime(long timestamp) {
        RelativeTime relativeTime;
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTime now = new DateTime(zone);
        DateTime dateTime = new DateTime(timestamp).toDateTime(DateTimeZone.getDefault());
        Duration duration = new Duration(dateTime, now);
        // Integer division truncates, so 119 seconds gives 1 minute. A timestamp in the future
        // gives a negative count and therefore lands in the JustNow branch.
        long minutes = duration.getMillis() / 60000L;
        if (minutes <= 1) {
            relativeTime = JustNow.INSTANCE;
        } else if (minutes < 60) {
            relativeTime = new MinutesAgo(minutes);
        } else if (60 <= minutes && minutes < 1440) {
            relativeTime = new HoursAgo(minutes / 60);
        } else if (now.getYear() == dateTime.getYear()) {
            String printed = daysWithShorthandMonthFormat.print(timestamp);
            qr.b_2.h(printed, "_daysWithShorthandMonthFormat.print(timestamp)");
            String upperCase = printed.toUpperCase();
            qr.b_2.h(upperCase, "this as java.lang.String).toUpperCase()");
            relativeTime = new Formatted(upperCase);
        } else {
            String printed = dateDefaultFormat.print(timestamp);
            qr.b_2.h(printed, "_dateDefaultFormat.print(timestamp)");
            String upperCase2 = printed.toUpperCase();
            qr.b_2.h(upperCase2, "this as java.lang.String).toUpperCase()");
            relativeTime = new Formatted(upperCase2);
        }
        return relativeTime;
    }

    /**
     * Prints "dd MMMM, start - end" in the event zone. The date comes only from start, so an end
     * on a later day shows just its time.
     */
    public static String formatEventPeriod(long start, long end, boolean is24HourFormat, String eventTimezone) {
        qr.b_2.i(eventTimezone, "eventTimezone");
        String upperCase = (new DateTime(start).withZone(DateTimeZone.forID(eventTimezone)).toString(longDayMonthFormat) + ", " + formatTimeOfDay(start, is24HourFormat, eventTimezone) + " - " + formatTimeOfDay(end, is24HourFormat, eventTimezone)).toUpperCase();
        qr.b_2.h(upperCase, "this as java.lang.String).toUpperCase()");
        return upperCase;
    }

    /**
     * Returns the first day that isToday matches in the event zone, otherwise the list's first
     * element. An empty list makes Kotlin's first throw NoSuchElementException.
     */
    public static AgendaDay findDayOfEvent(List<AgendaDay> days, final String eventTimezone, final boolean adjust) {
        Object obj;
        qr.b_2.i(days, "days");
        qr.b_2.i(eventTimezone, "eventTimezone");
        Iterator<AgendaDay> iterator = days.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (isToday((AgendaDay) obj, eventTimezone, adjust)) {
                break;
            }
        }
        AgendaDay agendaDay = (AgendaDay) obj;
        return agendaDay == null ? (AgendaDay) kotlin.collections.CollectionsKt.first(days) : agendaDay;
    }

    /**
     * Returns the first day that is today or later (with adjust set), otherwise the last element,
     * so once the event has passed its final day is shown. An empty list makes last throw
     * NoSuchElementException.
     */
    public static AgendaDay findTodayOrNextDay(ArrayList<AgendaDay> days, final String eventTimezone) {
        Object obj;
        Iterator<AgendaDay> iterator = days.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (isTodayOrLater((AgendaDay) obj, eventTimezone, true)) {
                break;
            }
        }
        AgendaDay agendaDay = (AgendaDay) obj;
        return agendaDay == null ? (AgendaDay) kotlin.collections.CollectionsKt.last(days) : agendaDay;
    }

    /**
     * Produces one AgendaDay per calendar date from start to end in the event's zone, each holding
     * epoch seconds and a "yyyy-MM-dd" string.
     */
    public static List getEventDays(EventDomainModel eventDomainModel, boolean skipPastDays) {
        DateTime startDateTime = toDateTimeInZone(eventDomainModel.timezone, eventDomainModel.startDateTimestamp);
        DateTime endDateTime = toDateTimeInZone(eventDomainModel.timezone, eventDomainModel.endDateTimestamp);
        if (skipPastDays) {
            DateTime now = new DateTime(endDateTime.getZone());
            // When skipping past days, an event that has already ended yields an empty list, and
            // an ongoing event starts from now instead of its start.
            if (now.compareTo(endDateTime) > 0) {
                return EmptyList.INSTANCE;
            }
            if (now.compareTo(startDateTime) > 0) {
                startDateTime = now;
            }
        }
        ArrayList<AgendaDay> arrayList = new ArrayList<>();
        // The loop compares dates only, while plusDays keeps the start's time of day. A start at
        // 22:00 on day one and an end at 09:00 on day three therefore still gives three entries,
        // each stamped at 22:00.
        for (; !startDateTime.toLocalDate().isAfter(endDateTime.toLocalDate()); startDateTime = startDateTime.plusDays(1)) {
            arrayList.add(new AgendaDay((int) (startDateTime.getMillis() / 1000), formatIsoDate(startDateTime)));
        }
        return arrayList;
    }

    /**
     * Parses the ISO string through Joda's DateTime(Object) constructor and prints it in the
     * device's default zone, not the event zone. Unlike formatTimeOfDay, the result is not
     * upper-cased.
     */
    public static String formatTime(String timestamp, boolean is24HourFormat) {
        qr.b_2.i(timestamp, "timestamp");
        String formatted = (is24HourFormat ? DateTimeFormat.forPattern("HH:mm") : DateTimeFormat.forPattern("hh:mm a")).print(new DateTime(timestamp).withZone(DateTimeZone.getDefault()));
        qr.b_2.h(formatted, "dateTimeFormatter.print(date)");
        return formatted;
    }

    /**
     * Reads the string as a local date-time and returns its short month name upper-cased, such as
     * "MAR" for a March date in an English locale.
     */
    public static String getMonthName(String date) {
        qr.b_2.i(date, "date");
        String upperCase = monthNameFormat.print(new LocalDateTime(date)).toUpperCase();
        qr.b_2.h(upperCase, "this as java.lang.String).toUpperCase()");
        return upperCase;
    }

    /**
     * Date and time on two lines, split by a newline, in the event zone. The result is not
     * upper-cased.
     */
    public static String formatDateAndTime(long timestamp, boolean is24HourFormat, String eventTimezone) {
        qr.b_2.i(eventTimezone, "eventTimezone");
        String formatted = DateTimeFormat.forPattern(is24HourFormat ? "dd.MM.yyyy\nHH:mm" : "dd.MM.yyyy\nhh:mm a").print(new DateTime(timestamp).withZone(DateTimeZone.forID(eventTimezone)));
        qr.b_2.h(formatted, "forPattern(\n            \u2026ventTimezone)))\n        }");
        return formatted;
    }

    /** The full hour that the timestamp falls in, in the event's timezone (14:35 gives 14:00, or 02:00 PM). */
    public static String formatHour(long timestamp, boolean is24HourFormat, String eventTimezone) {
        // Truncates in the event zone rather than in UTC, because in a +05:30 zone a UTC hour
        // boundary would land on :30 local time.
        long hourStart = new DateTime(timestamp).withZone(DateTimeZone.forID(eventTimezone))
                .withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
        return formatTimeOfDay(hourStart, is24HourFormat, eventTimezone);
    }

    /** The title of a list's hour header: the formatted hour itself. */
    public static String formatHeaderTitle(String hour) {
        return hour;
    }

    /** Start and end time of day in the event's timezone, as "10:00 - 10:30". */
    public static String formatTimeRange(long start, long end, boolean is24HourFormat, String eventTimezone) {
        return formatTimeOfDay(start, is24HourFormat, eventTimezone) + " - " + formatTimeOfDay(end, is24HourFormat, eventTimezone);
    }

    /**
     * Shared time formatter behind formatEventPeriod, formatHour and formatTimeRange. Upper-casing
     * makes the 12-hour marker read AM or PM.
     */
    public static String formatTimeOfDay(long timestamp, boolean is24HourFormat, String eventTimezone) {
        String toUpperCase;
        qr.b_2.i(eventTimezone, "eventTimezone");
        if (is24HourFormat) {
            String upperCase = new DateTime(timestamp).withZone(DateTimeZone.forID(eventTimezone)).toString(time24HFormat).toUpperCase();
            qr.b_2.h(upperCase, "this as java.lang.String).toUpperCase()");
            return upperCase;
        }
        toUpperCase = new DateTime(timestamp).withZone(DateTimeZone.forID(eventTimezone)).toString(time12HFormat).toUpperCase();
        qr.b_2.h(toUpperCase, "this as java.lang.String).toUpperCase()");
        return toUpperCase;
    }

    /**
     * The day's date string is parsed as a DateTime in the event zone, so a date-only string
     * starts at that zone's midnight. The end is that start plus 86,400,000 ms (24 h), and with
     * isInRange's inclusive end it equals the next day's start.
     */
    public static Pair<Long, Long> getDayBounds(AgendaDay agendaDay, String eventTimezone) {
        qr.b_2.i(agendaDay, "day");
        qr.b_2.i(eventTimezone, "eventTimezone");
        long dayStart = new DateTime(agendaDay.date, DateTimeZone.forID(eventTimezone)).getMillis();
        return new Pair<>(Long.valueOf(dayStart), Long.valueOf(86400000L + dayStart));
    }

    /**
     * True when the day's date prints the same as today in the event zone under dateDefaultFormat,
     * or when its local date-time is later than now. A day at today's midnight passes through the
     * string match, tomorrow passes through compareTo, and yesterday fails both.
     */
    public static boolean isTodayOrLater(AgendaDay agendaDay, String eventTimezone, boolean adjust) {
        qr.b_2.i(agendaDay, "day");
        qr.b_2.i(eventTimezone, "eventTimezone");
        BaseDateTime nowInZone = new DateTime().withZone(DateTimeZone.forID(eventTimezone));
        // Converts the zoned now into a LocalDateTime so it can be compared field by field with
        // the zone-less date of the day.
        LocalDateTime now = new LocalDateTime(nowInZone.getMillis(), nowInZone.getChronology());
        if (adjust) {
            Chronology chronology = now.getChronology();
            DateTimeField field = chronology.hourOfDay();
            long millis = now.toDateTime(DateTimeZone.UTC).getMillis();
            long adjusted = field.set(millis, 6);
            if (adjusted != millis) {
                // the adjusted value is not kept
                new LocalDateTime(adjusted, chronology);
            }
        }
        LocalDateTime localDateTime = new LocalDateTime(agendaDay.date);
        DateTimeFormatter format = dateDefaultFormat;
        return qr.b_2.b(format.print(now), format.print(localDateTime)) || localDateTime.compareTo(now) > 0;
    }

    /**
     * Same comparison as isTodayOrLater without the later-than branch, so only the current
     * event-zone date matches.
     */
    public static boolean isToday(AgendaDay agendaDay, String eventTimezone, boolean adjust) {
        qr.b_2.i(agendaDay, "day");
        qr.b_2.i(eventTimezone, "eventTimezone");
        BaseDateTime nowInZone = new DateTime().withZone(DateTimeZone.forID(eventTimezone));
        LocalDateTime now = new LocalDateTime(nowInZone.getMillis(), nowInZone.getChronology());
        if (adjust) {
            Chronology chronology = now.getChronology();
            DateTimeField field = chronology.hourOfDay();
            long millis = now.toDateTime(DateTimeZone.UTC).getMillis();
            long adjusted = field.set(millis, 6);
            if (adjusted != millis) {
                // the adjusted value is not kept
                new LocalDateTime(adjusted, chronology);
            }
        }
        LocalDateTime localDateTime = new LocalDateTime(agendaDay.date);
        DateTimeFormatter format = dateDefaultFormat;
        return qr.b_2.b(format.print(now), format.print(localDateTime));
    }

    /**
     * Inclusive at both ends.
     */
    public static boolean isInRange(long value, Pair<Long, Long> pair) {
        return value >= pair.getFirst().longValue() && value <= pair.getSecond().longValue();
    }

    /**
     * Compares the day's week-of-weekyear and calendar year with those of the timestamp seen in
     * the event zone.
     */
    public static boolean isSameWeekAndYear(AgendaDay agendaDay, long timestamp, String eventTimezone) {
        qr.b_2.i(agendaDay, "day");
        qr.b_2.i(eventTimezone, "eventTimezone");
        LocalDateTime localDateTime = new LocalDateTime(agendaDay.date);
        DateTime dateTimeInZone = toDateTimeInZone(eventTimezone, timestamp);
        Chronology chronology = localDateTime.getChronology();
        DateTimeField weekField = chronology.weekOfWeekyear();
        // Reading the local date-time through a UTC DateTime keeps its fields unshifted, so the
        // week and year are those written in the date string.
        long millis = localDateTime.toDateTime(DateTimeZone.UTC).getMillis();
        return weekField.get(millis) == dateTimeInZone.getWeekOfWeekyear() && chronology.year().get(millis) == dateTimeInZone.getYear();
    }

    /** Whether the instant timestamp, seen in the event's zone, falls on the calendar date of day ("yyyy-MM-dd..."). */
    public static boolean isOnDay(AgendaDay day, long timestamp, String eventTimezone) {
        qr.b_2.i(day, "day");
        qr.b_2.i(eventTimezone, "eventTimezone");
        // Only the first ten characters ("yyyy-MM-dd") of the day's date are parsed; a shorter
        // string makes substring throw StringIndexOutOfBoundsException.
        return toDateTimeInZone(eventTimezone, timestamp).toLocalDate().equals(org.joda.time.LocalDate.parse(day.date.substring(0, 10)));
    }

    /**
     * Prints in the DateTime's own zone, so getEventDays gets the event-zone date for each entry.
     */
    public static String formatIsoDate(DateTime dateTime) {
        return DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime);
    }

    /** A meeting's start or end as the business-matching requests send it (see formatDateTime). */
    public static String formatTime(long timestamp) {
        return formatDateTime(timestamp);
    }

    /**
     * ISO text with the device's default-zone offset.
     */
    public static String formatDateTime(long timestamp) {
        String formatted = new DateTime(timestamp).toDateTime(DateTimeZone.getDefault()).toString(dateTimeFormatter);
        qr.b_2.h(formatted, "dateTime.toDateTime(Date\u2026tring(_dateTimeFormatter)");
        return formatted;
    }

    /**
     * Same instant; only the zone used for field access changes.
     */
    public static DateTime toDateTimeInZone(String timezone, long timestamp) {
        qr.b_2.i(timezone, "timezone");
        return new DateTime(timestamp).withZone(DateTimeZone.forID(timezone));
    }

    /**
     * The instant comes from the string's own offset, then the result is re-zoned. A malformed
     * string makes the parser throw IllegalArgumentException.
     */
    public static DateTime parseDateTime(String date, String timeZone) {
        qr.b_2.i(date, "date");
        qr.b_2.i(timeZone, "timeZone");
        return dateTimeFormatter.parseDateTime(date).withZone(DateTimeZone.forID(timeZone));
    }

    public static String formatDateInZone(String timezone, long timestamp) {
        return new DateTime(timestamp).withZone(DateTimeZone.forID(timezone)).toString(dateTimeFormatter);
    }

    /**
     * Epoch milliseconds of an ISO string, taken at the offset written in the string.
     */
    public static long parseTimestamp(String date) {
        qr.b_2.i(date, "date");
        return dateTimeFormatter.parseDateTime(date).getMillis();
    }

    /** parseTimestamp under the name the ticket list calls. */
    public static long parseToMillis(String date) {
        return parseTimestamp(date);
    }

    /**
     * "start - end", upper-cased so month names in either part match the other formatters' output.
     */
    public static String joinRange(String start, String end) {
        String upperCase = String.format("%s - %s", Arrays.copyOf(new Object[]{start, end}, 2)).toUpperCase();
        qr.b_2.h(upperCase, "this as java.lang.String).toUpperCase()");
        return upperCase;
    }

    /**
     * Turns a formatted time into its whole hour, so "10:45 AM" becomes "10:00 AM". Without a
     * colon the index is -1 and the first two characters are replaced instead ("1045" gives
     * "0045"). A colon in one of the last two positions puts end past the length, and
     * StringBuilder.append throws IndexOutOfBoundsException.
     */
    public static String withZeroMinutes(String formattedSessionTime) {
        qr.b_2.i(formattedSessionTime, "formattedSessionTime");
        int length = formattedSessionTime.length();
        int colonIndex = 0;
        while (true) {
            if (colonIndex >= length) {
                colonIndex = -1;
                break;
            }
            if (formattedSessionTime.charAt(colonIndex) == ':') {
                break;
            }
            colonIndex++;
        }
        int start = colonIndex + 1;
        int end = colonIndex + 3;
        if (end < start) {
            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        }
        // the two characters after the first ':' become "00"
        return new StringBuilder().append(formattedSessionTime, 0, start).append((CharSequence) "00")
                .append(formattedSessionTime, end, formattedSessionTime.length()).toString();
    }
}
