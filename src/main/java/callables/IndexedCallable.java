package callables;

import app.schedule.request.SetReminderForAgendaSessionDomainBody;
import com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase;
import io.reactivex.functions.Action;
import java.util.Collections;
import myschedule.ScheduleUpdateRemoved;

/**
 * The work a use case runs on subscription (an Action, as rs.g_2 runs it), chosen by [index]:
 * 10 sets the reminder of one agenda session (SetReminderForAgendaSessionUseCase): with an offset
 * it schedules the reminder that many milliseconds before the start; without one it takes the
 * session's reminder away (its pending work cancelled, its stored offset forgotten).
 */
public final class IndexedCallable implements Action {
    public final int index;
    public final Object argument;
    public final Object owner;

    public IndexedCallable(int index, Object argument, Object owner) {
        this.index = index;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (index) {
            case 10: {
                SetReminderForAgendaSessionDomainBody body = (SetReminderForAgendaSessionDomainBody) argument;
                SetReminderForAgendaSessionUseCase useCase = (SetReminderForAgendaSessionUseCase) owner;
                if (body.delayFromStart != null) {
                    useCase.agendaSessionReminderRepository.scheduleAgendaReminder(body.event, body.session,
                            body.delayFromStart);
                } else {
                    useCase.agendaSessionReminderRepository.rescheduleAgendaReminders(body.event,
                            Collections.singletonList(new ScheduleUpdateRemoved(body.session.id)));
                }
                return;
            }
            default:
                throw new IllegalStateException("No work with index " + index);
        }
    }
}
