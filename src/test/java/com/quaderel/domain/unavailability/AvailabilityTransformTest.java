/*
 * Checks the two time transforms of a single agenda day: free slots to unavailable ranges, and
 * back. Each is clipped to the day's span starting at midnight in ZONE. Both use cases return a
 * Single delivered through the main looper, so result() pumps the looper. at() turns an hour
 * offset into epoch milliseconds from the day's start, so expectations read as hours. Each test
 * covers a mixed day, a fully free day and a fully blocked day.
 */
package com.quaderel.domain.unavailability;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import agenda.domain.AgendaDay;
import app.schedulers.SchedulerProvider;
import availability.AvailabilityModel;
import availability.DayUnavailabilityParams;

import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.availability.Availability;
import timeslots.TimeRange;

// A business-matching day's free slots and unavailable ranges turned into each other within the
// day's bounds in the event's zone.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvailabilityTransformTest {

    private static final String ZONE = "Europe/Warsaw";
    private final AgendaDay day = new AgendaDay(1, "2030-06-10");
    /**
     * Midnight of the same date as day, taken in ZONE; all times in the tests are offsets from it.
     */
    private final long dayStart = new DateTime(2030, 6, 10, 0, 0, DateTimeZone.forID(ZONE)).getMillis();

    /** The value the use case delivers on the main thread. */
    @SuppressWarnings("unchecked")
    private static Object result(Single<?> single) throws InterruptedException {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        // Up to 200 rounds of 10 ms, about 2 seconds, stopping at the first value or error.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private long at(int hour) {
        // The long literal keeps the multiplication in long. at(24) serves as the day's end, which
        // is dayStart plus 86,400,000 ms.
        return dayStart + hour * 3_600_000L;
    }

    @Test
    public void overlappingFreeSlotsMergeAndTheRestOfTheDayIsUnavailable() throws Exception {
        TransformAvailabilityToUnavailabilityUseCase useCase = new TransformAvailabilityToUnavailabilityUseCase(new SchedulerProvider());
        // The slots are given out of order and overlap: 10–12 and 9–11 merge into 9–12.
        AvailabilityModel availability = new AvailabilityModel(Arrays.asList(
                new Availability(day, at(10), at(12)), new Availability(day, at(9), at(11))), day, ZONE);

        Object ranges = result(useCase.transformAvailabilityToUnavailability(availability));

        // The complement of 9–12 within 0–24 is 0–9 and 12–24, and the produced ranges carry 0 in
        // their first field.
        assertEquals(Arrays.asList(new TimeRange(0, at(0), at(9)), new TimeRange(0, at(12), at(24))), ranges);
        // A day free from its start to its end has no unavailable range.
        assertEquals(Collections.emptyList(), result(useCase.transformAvailabilityToUnavailability(new AvailabilityModel(
                Collections.singletonList(new Availability(day, at(0), at(24))), day, ZONE))));
        // A day with no free slot is unavailable from its start to its end.
        assertEquals(Collections.singletonList(new TimeRange(0, at(0), at(24))), result(useCase
                .transformAvailabilityToUnavailability(new AvailabilityModel(Collections.emptyList(), day, ZONE))));
    }

    @Test
    public void unavailableRangesAreCutOutOfTheDay() throws Exception {
        TransformUnavailabilityToAvailabilityUseCase useCase = new TransformUnavailabilityToAvailabilityUseCase(new SchedulerProvider());
        // The ids 3 and 4 are not carried into the output; only the gaps between the ranges
        // matter.
        List<TimeRange> unavailable = Arrays.asList(new TimeRange(3, at(0), at(9)), new TimeRange(4, at(13), at(14)));

        Object slots = result(useCase.transformUnavailabilityToAvailability(new DayUnavailabilityParams(unavailable, day, ZONE)));

        // Cutting 0–9 and 13–14 out of 0–24 leaves 9–13 and 14–24.
        assertEquals(Arrays.asList(new Availability(day, at(9), at(13)), new Availability(day, at(14), at(24))), slots);
        // With nothing unavailable, the whole day is one free slot.
        assertEquals(Collections.singletonList(new Availability(day, at(0), at(24))),
                result(useCase.transformUnavailabilityToAvailability(new DayUnavailabilityParams(Collections.emptyList(), day, ZONE))));
        // A day unavailable from its start to its end has no free slot.
        assertEquals(Collections.emptyList(), result(useCase.transformUnavailabilityToAvailability(new DayUnavailabilityParams(
                Collections.singletonList(new TimeRange(0, at(0), at(24))), day, ZONE))));
    }
}
