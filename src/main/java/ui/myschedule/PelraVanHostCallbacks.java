package ui.myschedule;

import agenda.domain.AgendaSessionDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.user.UserDomainModel;

/**
 * What my schedule's rows hand to their screen (MyScheduleFragment): leave a session, move a
 * business-matching meeting, open a conversation with a meeting's other person.
 */
public interface PelraVanHostCallbacks {
    void removeSessionFromMySchedule(AgendaSessionDomainModel agendaSession);

    void reschedulePelraVanMeeting(PelraVanMeetingDomainModel meeting);

    void checkInboxThread(UserDomainModel user);
}
