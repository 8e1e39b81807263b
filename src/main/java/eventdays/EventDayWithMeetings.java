package eventdays;

import agenda.domain.AgendaDay;
import java.util.List;

/** The same day-with-meetings as meetingitems.EventDayWithMeetings, under the name the storage's combiner builds. */
public class EventDayWithMeetings extends meetingitems.EventDayWithMeetings {
    public EventDayWithMeetings(AgendaDay day, List<?> meetings) {
        super(day, meetings);
    }
}
