package go;

import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import java.util.List;

/**
 * Local reminders before accepted business-matching meetings (ReminderScheduler), under the name
 * the meeting use cases use; repository.BusinessMatchingReminderRepository extends it.
 */
public interface PelraVanReminderRepository {

    /** Sets (or replaces) the reminder shortly before the meeting starts. */
    void schedulePelraVanReminder(EventDomainModel event, PelraVanMeetingDomainModel meeting);

    /** Drops the reminder of the meeting with this id, if one is set. */
    void cancelReminder(int meetingId);

    /**
     * Applies what a meetings sync collected (meeting.MeetingUpdate items): a reminder for each
     * accepted meeting, none for the meetings that are gone or rescheduled.
     */
    void handlePelraVanMeetingsUpdates(EventDomainModel event, List<?> updates);
}
