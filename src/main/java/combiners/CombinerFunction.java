package combiners;

import agenda.domain.AgendaDay;
import com.quaderel.app.ui.event.pelravan.meeting.DayWithSessions;
import io.reactivex.functions.BiFunction;
import java.util.ArrayList;
import java.util.List;
import timeslots.TimeSlot;

/**
 * The storages' two-stream combiners, one class with the mode picked in the constructor (the
 * code names only mode 16).
 * Mode 16: the event's days with the business-matching sessions held on each (a slot belongs to
 * the day whose "yyyy-MM-dd" date its own day carries), in day order; days with no session are
 * left out.
 */
public final class CombinerFunction implements BiFunction<Object, Object, Object> {
    public final int mode;

    public CombinerFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object first, Object second) {
        if (mode != 16) {
            throw new IllegalStateException("no combiner for mode " + mode);
        }
        return daysWithSessions((List<?>) first, (List<?>) second);
    }

    private static List<DayWithSessions> daysWithSessions(List<?> days, List<?> slots) {
        List<DayWithSessions> result = new ArrayList<>();
        for (Object element : days) {
            AgendaDay day = (AgendaDay) element;
            List<TimeSlot> sessions = new ArrayList<>();
            for (Object slot : slots) {
                TimeSlot timeSlot = (TimeSlot) slot;
                if (sameDate(timeSlot.day.date, day.date)) {
                    sessions.add(timeSlot);
                }
            }
            if (!sessions.isEmpty()) {
                result.add(new DayWithSessions(day, sessions));
            }
        }
        return result;
    }

    /** Both dates as "yyyy-MM-dd"; a longer date-time text counts by its date part. */
    private static boolean sameDate(String first, String second) {
        if (first == null || second == null || first.length() < 10 || second.length() < 10) {
            return false;
        }
        return first.regionMatches(0, second, 0, 10);
    }
}
