package dates;

import org.joda.time.LocalDate;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

/**
 * The days scroller's labels: the weekday with the day of the month ("Monday, 3") and the month
 * with the year ("June 2024"), in the device's language.
 */
public final class DateFormatting {

    private DateFormatting() {
    }

    /** The weekday and day-of-month label of a day. */
    public static final DayFormatter dayFormatter = new DayFormatter("EEEE, d");

    /** The month and year label of an ISO date (yyyy-MM-dd, anything after the date is ignored). */
    public static String formatMonth(String date) {
        LocalDate day = new LocalDate(date.length() > 10 ? date.substring(0, 10) : date);
        return DateTimeFormat.forPattern("MMMM yyyy").withLocale(Locale.getDefault()).print(day);
    }

    /** A date pattern; f(day) prints a day with it. */
    public static final class DayFormatter {
        private final String pattern;

        DayFormatter(String pattern) {
            this.pattern = pattern;
        }

        public String f(ReadablePartial day) {
            return DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault()).print(day);
        }
    }
}
