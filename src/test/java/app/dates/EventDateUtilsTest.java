/*
 * Calls the Kotlin date helpers directly with fixed UTC instants and the Europe/Warsaw zone, so
 * the expected strings and days follow from that zone's offset: UTC+2 in June and UTC+1 in
 * December. The default locale is forced to English around each test because month names are
 * printed in it.
 */
package app.dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import agenda.domain.AgendaDay;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;

import kotlin.Pair;

import org.joda.time.DateTime;

// The event date rules that the event cards, agenda days and availability ranges rest on.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventDateUtilsTest {

    /**
     * The default locale is saved before each test and put back after it, so other tests see it
     * unchanged.
     */
    private Locale locale;

    @Before
    public void english() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
    }

    @Test
    public void anEventsDateRangeIsPrintedInItsOwnZoneSharingMonthAndYear() {
        // 23:30 UTC on 9 June is already 10 June in Warsaw.
        assertEquals("10 JUN 2030", EventDateUtilsKt.formatEventDateRange(
                "2030-06-09T23:30:00.000Z", "2030-06-10T16:00:00.000Z", "Europe/Warsaw"));
        // Same month and year, so only the days differ: 09:00 on the 10th to 18:00 on the 12th,
        // Warsaw time.
        assertEquals("10 - 12 JUN 2030", EventDateUtilsKt.formatEventDateRange(
                "2030-06-10T07:00:00.000Z", "2030-06-12T16:00:00.000Z", "Europe/Warsaw"));
        // Different months in one year: each side keeps its month, and the year is printed once.
        assertEquals("30 MAY - 02 JUN 2030", EventDateUtilsKt.formatEventDateRange(
                "2030-05-30T07:00:00.000Z", "2030-06-02T16:00:00.000Z", "Europe/Warsaw"));
        // Across a year end the range falls back to full numeric dates; in December Warsaw is
        // UTC+1, so the event runs from 08:00 on the 30th to 17:00 on 2 January.
        assertEquals("30/12/2030 - 02/01/2031", EventDateUtilsKt.formatEventDateRange(
                "2030-12-30T07:00:00.000Z", "2031-01-02T16:00:00.000Z", "Europe/Warsaw"));
        // The event card's copy: an evening to the next morning spans two days though under 24 hours.
        assertEquals("10 - 11 JUN 2030", dates.EventDateUtilsKt.formatEventDateRange(
                "2030-06-10T16:00:00.000Z", "2030-06-11T08:00:00.000Z", "Europe/Warsaw"));
    }

    @Test
    public void rangesTouchingAtOneInstantOverlapAndTimestampsRoundTrip() {
        // Both ends are inclusive: the ranges share instant 10 and count as overlapping, while
        // ending at 9 leaves a gap.
        assertTrue(EventDateUtilsKt.overlaps(new Pair<>(0L, 10L), new Pair<>(10L, 20L)));
        assertEquals(false, EventDateUtilsKt.overlaps(new Pair<>(0L, 9L), new Pair<>(10L, 20L)));
        long millis = EventDateUtilsKt.parseTimestamp("2030-06-10T07:00:00.000Z");
        // Formatting and parsing back must give the same millisecond instant.
        assertEquals(millis, EventDateUtilsKt.parseTimestamp(EventDateUtilsKt.formatDateTime(millis)));
        // 09:00 at +02:00 is 07:00 UTC, the same instant, whatever zone is passed for the result.
        assertEquals(millis, EventDateUtilsKt.parseDateTime("2030-06-10T09:00:00.000+02:00", "UTC").getMillis());
    }

    @Test
    public void relativeTimeCountsMinutesThenHours() {
        // now is read once; toRelativeTime reads the clock a little later, which only adds to the
        // elapsed time.
        long now = System.currentTimeMillis();
        // Thirty seconds is under a minute and reads as just now.
        assertEquals(JustNow.INSTANCE, EventDateUtilsKt.toRelativeTime(now - 30_000L));
        // Five minutes and one second counts as 5 whole minutes; the next line's three hours and
        // one minute counts as 3 hours, so the remainder is dropped.
        assertEquals(new MinutesAgo(5), EventDateUtilsKt.toRelativeTime(now - 5 * 60_000L - 1_000L));
        assertEquals(new HoursAgo(3), EventDateUtilsKt.toRelativeTime(now - 3 * 3_600_000L - 60_000L));
    }

    // An event from one evening to the next afternoon spans both days: on its card and in its list of days.
    @Test
    public void anEventFromOneEveningToTheNextAfternoonHasBothDays() {
        // In Warsaw this runs from 19:00 on 10 June to 16:00 on 11 June, which is under 24 hours
        // but falls on two dates.
        assertEquals("10 - 11 JUN 2030", EventDateUtilsKt.formatEventDateRange(
                "2030-06-10T17:00:00.000Z", "2030-06-11T14:00:00.000Z", "Europe/Warsaw"));
        EventColorsDomainModel colors = new EventColorsDomainModel("#112233", "#112233", "#000000", "#ffffff",
                "#000000", "#112233", "#eeeeee", "#ffffff");
        // Only the start and end instants and the zone string matter for the days; the other
        // constructor fields are fixed values.
        EventDomainModel event = new EventDomainModel(1, "Furniture Congress", "",
                DateTime.parse("2030-06-10T17:00:00.000Z").getMillis(), DateTime.parse("2030-06-11T14:00:00.000Z").getMillis(),
                "", "", "Hall A", false, false, null, null, null, 0.0, 0.0, "open", false, "", "Europe/Warsaw", null,
                false, null, null, null, null, null, colors);
        List<String> dates = new ArrayList<>();
        // getEventDays yields untyped items here, so each one is cast to AgendaDay to read its
        // date string.
        for (Object day : EventDateUtilsKt.getEventDays(event, false)) {
            dates.add(((AgendaDay) day).date);
        }
        // There is one entry per calendar date in the event's zone, in order.
        assertEquals(Arrays.asList("2030-06-10", "2030-06-11"), dates);
    }
}
