/*
 * Updates the reminders for a set of agenda sessions in the current event. execute first gets the
 * event from GetCurrentEventUseCase. It then passes the event to
 * UpdateRemindersForAgendaSessionsUseCase$execute$1, which holds this instance and the requested
 * updates. The shared UpdateRemindersForAgendaSessionsUseCase$execute$2 step follows, and the
 * chain is returned as a c_2.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import app.functional.FunctionAdapter;
import io.reactivex.internal.operators.single.c_2;
import app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody;
import app.reminder.ReminderScheduler;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class UpdateRemindersForAgendaSessionsUseCase extends BaseUseCase {
    public final ReminderScheduler agendaSessionReminderRepository;
    public final GetCurrentEventUseCase getCurrentEventUseCase;

    public UpdateRemindersForAgendaSessionsUseCase(final SchedulerProvider facade, GetCurrentEventUseCase _getCurrentEventUseCase, ReminderScheduler _agendaSessionReminderRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.getCurrentEventUseCase = _getCurrentEventUseCase;
        this.agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    public final c_2 execute(UpdateRemindersForAgendaSessionsDomainBody updates) {
        // The chain is returned without going through scheduleSingle, so this class's schedulers
        // are not applied here. Callers such as SendSessionAttendancesIfExistsUseCase and
        // ChangeMyScheduleUseCase hold this use case, and their own chains decide where it runs.
        c_2 singleMap = new c_2(new c_2(this.getCurrentEventUseCase.execute(), new FunctionAdapter(new UpdateRemindersForAgendaSessionsUseCase$execute$1(this, updates), 8), 0), new FunctionAdapter(UpdateRemindersForAgendaSessionsUseCase$execute$2.instance, 9), 2);
        return singleMap;
    }
}
